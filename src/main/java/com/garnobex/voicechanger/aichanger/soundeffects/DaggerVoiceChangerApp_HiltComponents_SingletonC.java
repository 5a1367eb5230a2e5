package com.garnobex.voicechanger.aichanger.soundeffects;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.VoiceEffectActivity;
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.VoiceEffectActivity_GeneratedInjector;
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.background.BackgroundFragment;
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.background.BackgroundFragment_GeneratedInjector;
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.background.BackgroundViewModel_Factory;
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
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * VoiceChangerApp's component tree: singleton, activity-retained, activity, fragment and view-model
 * components. The only bindings are the view models of the voice effect screen (BackgroundViewModel
 * under its HiltModules key); nothing else is injected.
 */
public final class DaggerVoiceChangerApp_HiltComponents_SingletonC implements GeneratedComponent,
    ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
  private final Application application;

  DaggerVoiceChangerApp_HiltComponents_SingletonC(Application application) {
    this.application = application;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  private Set<String> viewModelKeys() {
    return Collections.singleton(BackgroundViewModel_HiltModules_KeyModule_ProvideFactory.provide());
  }

  private final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl();
    }
  }

  private final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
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
    private Activity activity;

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    @Override
    public ActivityComponent build() {
      return new ActivityCImpl();
    }
  }

  private final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
      VoiceEffectActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    @Override
    public void injectVoiceEffectActivity(VoiceEffectActivity voiceEffectActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys(), new ViewModelCBuilder());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder();
    }
  }

  private final class FragmentCBuilder implements FragmentComponentBuilder {
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      return this;
    }

    @Override
    public FragmentComponent build() {
      return new FragmentCImpl();
    }
  }

  private final class FragmentCImpl implements FragmentComponent, GeneratedComponent,
      BackgroundFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint {
    @Override
    public void injectBackgroundFragment(BackgroundFragment backgroundFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys(), new ViewModelCBuilder());
    }
  }

  private final class ViewModelCBuilder implements ViewModelComponentBuilder {
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      return this;
    }

    @Override
    public ViewModelComponent build() {
      return new ViewModelCImpl();
    }
  }

  private static final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return Collections.<String, Provider<ViewModel>>singletonMap(
          BackgroundViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) BackgroundViewModel_Factory.create());
    }
  }
}
