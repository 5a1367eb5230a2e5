package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.background;

import eg.a_2;

/**
 * Stateless factory, so one shared instance suffices; each get() builds a new BackgroundViewModel.
 */
public final class BackgroundViewModel_Factory implements a_2 {
  @Override
  public BackgroundViewModel get() {
    return newInstance();
  }

  public static BackgroundViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackgroundViewModel newInstance() {
    return new BackgroundViewModel();
  }

  /**
   * INSTANCE is created when this holder class is first loaded, which the JVM makes thread-safe.
   */
  public static final class InstanceHolder {
    private static final BackgroundViewModel_Factory INSTANCE = new BackgroundViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
