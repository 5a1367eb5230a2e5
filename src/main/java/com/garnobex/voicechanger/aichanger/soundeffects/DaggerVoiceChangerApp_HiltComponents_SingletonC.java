/*
 * Wires Hilt's component chain by hand. The singleton component hands out activity-retained
 * builders, each retained component gives activity builders, and each activity component gives
 * fragment builders that keep a link back to their activity. Activities and fragments both reach
 * the view-model factory through ActivityCImpl, which pairs the Application from
 * ApplicationContextModule with a one-key set and a builder for the view-model component; that
 * component's map supplies BackgroundViewModel. None of the inject methods set any fields, and the
 * builders ignore the activity, fragment and SavedStateHandle passed to them.
 */
package com.garnobex.voicechanger.aichanger.soundeffects;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.VoiceEffectActivity;
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.VoiceEffectActivity_GeneratedInjector;
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.background.BackgroundFragment;
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.background.BackgroundFragment_GeneratedInjector;
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.background.BackgroundViewModel_Factory;
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.background.BackgroundViewModel_HiltModules;
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.background.BackgroundViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * The app's component tree, singleton -> activity-retained -> activity -> fragment, with the
 * view-model component that hands out BackgroundViewModel under its Hilt key.
 */
public final class DaggerVoiceChangerApp_HiltComponents_SingletonC implements VoiceChangerApp_GeneratedInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  /**
   * The only module instance; it is read only when a view-model factory needs the Application.
   */
  private final ApplicationContextModule applicationContextModule;

  private DaggerVoiceChangerApp_HiltComponents_SingletonC(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The body is empty, so the call from Hilt_VoiceChangerApp.onCreate sets nothing on the app.
   */
  @Override
  public void injectVoiceChangerApp(VoiceChangerApp voiceChangerApp) {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a fresh builder, and each build then gives a new retained component with
    // its own lifecycle.
    return new ActivityRetainedCBuilder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    /**
     * build does not check that the module was set; Hilt_VoiceChangerApp sets it before building.
     */
    public DaggerVoiceChangerApp_HiltComponents_SingletonC build() {
      return new DaggerVoiceChangerApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  private final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl();
    }
  }

  private final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * Created once per retained component and returned unchanged by getActivityRetainedLifecycle,
     * so every caller of one component shares the same instance.
     */
    private final ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle;
    }
  }

  private final class ActivityCBuilder implements ActivityComponentBuilder {
    @Override
    public ActivityCBuilder activity(Activity activity) {
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Every build creates a new ActivityCImpl; nothing is cached between activities.
      return new ActivityCImpl();
    }
  }

  private final class ActivityCImpl implements ActivityComponent, GeneratedComponent, VoiceEffectActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    @Override
    public void injectVoiceEffectActivity(VoiceEffectActivity voiceEffectActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The key set tells the factory which view models Hilt provides; BackgroundViewModel's key
      // is the only entry.
      Set<String> keys = Collections.singleton(BackgroundViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      // The factory receives the Application and a view-model builder, so it can build a
      // view-model component itself when it needs one.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), keys, new ViewModelCBuilder());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component on, so its fragments reuse its view-model setup.
      return new FragmentCBuilder(this);
    }
  }

  private final class FragmentCBuilder implements FragmentComponentBuilder {
    private final ActivityCImpl activityCImpl;

    private FragmentCBuilder(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // The fragment is dropped, just as ActivityCBuilder drops the activity.
      return this;
    }

    @Override
    public FragmentComponent build() {
      return new FragmentCImpl(activityCImpl);
    }
  }

  private final class FragmentCImpl implements FragmentComponent, GeneratedComponent, BackgroundFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint {
    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectBackgroundFragment(BackgroundFragment backgroundFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the parent activity component, so a fragment's view models use the same key
      // set and Application as its activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  private final class ViewModelCBuilder implements ViewModelComponentBuilder {
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle is not stored; BackgroundViewModel_Factory.create takes no arguments here.
      return this;
    }

    @Override
    public ViewModelComponent build() {
      return new ViewModelCImpl();
    }
  }

  /**
   * Static because it reads no state of the outer component.
   */
  private static final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // This key and the one in the activity's key set both come from BackgroundViewModel's key
      // module, so they agree. The raw cast puts the view model's provider into a
      // Provider<ViewModel> map.
      return Collections.<String, Provider<ViewModel>>singletonMap(
          BackgroundViewModel_HiltModules.KeyModule.provide(), (Provider) BackgroundViewModel_Factory.create());
    }
  }
}
