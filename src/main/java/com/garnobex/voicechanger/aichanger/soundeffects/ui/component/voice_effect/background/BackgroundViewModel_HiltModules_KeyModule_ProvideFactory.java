package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.background;

import eg.a_2;

/**
 * Exposes the BackgroundViewModel key as a provider; stateless, so one lazily created instance is
 * shared.
 */
public final class BackgroundViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static BackgroundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = BackgroundViewModel_HiltModules.KeyModule.provide();
    // A @Provides method may not return null unless marked @Nullable, so a null fails here instead
    // of spreading.
    if (key == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return key;
  }

  public static final class InstanceHolder {
    private static final BackgroundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackgroundViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
