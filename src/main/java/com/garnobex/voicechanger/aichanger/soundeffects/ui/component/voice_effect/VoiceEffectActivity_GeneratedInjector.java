/*
 * Hook that a Hilt component implements to inject VoiceEffectActivity.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect;

public interface VoiceEffectActivity_GeneratedInjector {
  void injectVoiceEffectActivity(VoiceEffectActivity voiceEffectActivity);
}
