/*
 * Holds NO_AMPLIFY, the value most effect entries pass fourth.
 */
@file:JvmName("EffectViewModelKt")

package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.effect

const val NO_AMPLIFY = 100
