package com.garnobex.voicechanger.aichanger.soundeffects;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application: Hilt's root, whose component hands the voice effect screen its view models.
 */
@HiltAndroidApp
public class VoiceChangerApp extends Hilt_VoiceChangerApp {
}
