/*
 * Hilt module pair for BackgroundViewModel. BindsModule maps it to ViewModel, and KeyModule
 * supplies its fully qualified class name as the key.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.background;

import androidx.lifecycle.ViewModel;

public final class BackgroundViewModel_HiltModules {
  private BackgroundViewModel_HiltModules() {
  }

  /**
   * Private constructors keep these holder classes from being instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BackgroundViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.background.BackgroundViewModel";
    }
  }
}
