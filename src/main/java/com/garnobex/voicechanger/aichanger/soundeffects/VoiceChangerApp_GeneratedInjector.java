/*
 * Lets the singleton component inject the application instance through a cast.
 */
package com.garnobex.voicechanger.aichanger.soundeffects;

/**
 * Hilt entry point called by Hilt_VoiceChangerApp.onCreate().
 */
public interface VoiceChangerApp_GeneratedInjector {
  void injectVoiceChangerApp(VoiceChangerApp voiceChangerApp);
}
