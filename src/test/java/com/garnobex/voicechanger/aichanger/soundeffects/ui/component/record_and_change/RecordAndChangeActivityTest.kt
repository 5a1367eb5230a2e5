package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.record_and_change

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.ads.manager.RemoteConfig
import com.airbnb.lottie.LottieAnimationView
import com.garnobex.voicechanger.aichanger.soundeffects.R
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.VoiceEffectActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecordAndChangeActivityTest {
    @After
    fun reset() {
        RemoteConfig.setInitialized(false)
        RemoteConfig.remoteConfig = null
    }

    @Test
    fun stopIsRefusedBeforeThreeSecondsThenHandsTheRecordingToTheEffectScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Frames follow the clock, so the looping record animation does not move the timer on.
        ShadowChoreographer.setPaused(true)
        // Remote config ready with its defaults, so the collapsible banner loads against the ad stand-ins.
        RemoteConfig.remoteConfig = FirebaseRemoteConfig.getInstance()
        RemoteConfig.remoteConfig.setDefaultsAsync(RemoteConfig.defaultValues)
        RemoteConfig.setInitialized(true)
        val activity = Robolectric.buildActivity(RecordAndChangeActivity::class.java).setup().get()
        val playOrStop = activity.requireViewById<View>(R.id.iv_play_or_stop)

        playOrStop.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(activity.requireViewById<LottieAnimationView>(R.id.animation_view).isAnimating)
        // The banner got no fill and its slot closed.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.banner_container).visibility)
        playOrStop.performClick()
        assertEquals(activity.getString(R.string.time_record), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("00:00:03", activity.requireViewById<TextView>(R.id.tv_time).text.toString())
        playOrStop.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(VoiceEffectActivity::class.java.name, next.component!!.className)
        val path = next.getStringExtra("EXTRA_PATH_AUDIO")!!
        assertTrue(path, Regex(".*/Music/MyVoiceRecord/Voice_effect\\d+\\.mp3").matches(path))
    }
}
