/*
 * Hook that Hilt_BackgroundFragment.inject calls to inject a BackgroundFragment.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.background;

public interface BackgroundFragment_GeneratedInjector {
  void injectBackgroundFragment(BackgroundFragment backgroundFragment);
}
