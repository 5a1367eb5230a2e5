/*
 * Application entry point; the annotation ties it to Hilt_VoiceChangerApp's component.
 */
package com.garnobex.voicechanger.aichanger.soundeffects

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class VoiceChangerApp : Hilt_VoiceChangerApp()
