package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.background;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import bg.b;

import com.vungle.warren.utility.e_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.Set;

import xf.a_2;

import zf.c_2;

/**
 * Base class giving BackgroundFragment Hilt injection, a Hilt-aware context and inflater, and
 * Hilt's view-model factory.
 */
public abstract class Hilt_BackgroundFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements b {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: componentManager is volatile so other threads see it only once it is
    // fully built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Unless disableGetContextFix is set, a missing base context, as before attach, yields null
    // instead of a wrapper around null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The wrapper is built once and reused on later attaches.
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  public void inject() {
    // Both onAttach overloads call inject, so this flag keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((BackgroundFragment_GeneratedInjector) generatedComponent()).injectBackgroundFragment((BackgroundFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Context wrappedContext = componentContext;
    // Unwrap the stored context down to its Activity
    while (wrappedContext instanceof ContextWrapper && !(wrappedContext instanceof Activity)) {
      wrappedContext = ((ContextWrapper) wrappedContext).getBaseContext();
    }
    // Passes only on the first attach or when reattaching to the same Activity, since the
    // component is bound to that earlier context.
    b7.b.n(
        componentContext == null || wrappedContext == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment, so they can reach its component.
    return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    zf.a_2.c_2 factoryFactory = ((zf.a_2.b) e_2.R(this, zf.a_2.b.class)).a();
    yf.a_2 viewModelComponentBuilder = factoryFactory.b;
    Set<String> keySet = factoryFactory.a;
    return new c_2(keySet, defaultFactory, viewModelComponentBuilder);
  }
}
