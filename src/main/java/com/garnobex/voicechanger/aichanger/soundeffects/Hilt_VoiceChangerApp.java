/*
 * Abstract base of the Application: it builds the singleton component through
 * ApplicationComponentManager and runs application injection at the start of onCreate.
 */
package com.garnobex.voicechanger.aichanger.soundeffects;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the Hilt application: owns the singleton component that the activities' and fragments'
 * components descend from.
 */
public abstract class Hilt_VoiceChangerApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier passes this app into ApplicationContextModule, which is how the view-model
   * factories later get the Application.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerVoiceChangerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_VoiceChangerApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * A subclass onCreate that skips super also skips injection.
   */
  @CallSuper
  @Override
  public void onCreate() {
    ((VoiceChangerApp_GeneratedInjector) generatedComponent()).injectVoiceChangerApp(UnsafeCasts.<VoiceChangerApp>unsafeCast(this));
    // Injection runs before this call, so a subclass's code after super.onCreate already sees
    // injected members.
    super.onCreate();
  }
}
