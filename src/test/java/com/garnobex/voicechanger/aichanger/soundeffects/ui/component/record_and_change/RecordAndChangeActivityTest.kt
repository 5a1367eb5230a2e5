/*
 * Records through RecordAndChangeActivity with Robolectric's shadowed recorder and virtual clock,
 * then carries the recording into VoiceEffectActivity and checks the saved effect by its pitch.
 * The shadowed recorder produces no audio, so the test builds what the effect screen reads: a file
 * at the handed-on path, an extractor track of PCM tone registered for that path, and a decoder
 * that copies input to output. RemoteConfig is a static holder set up inside the test, so reset
 * clears it after every test. The second test makes prepare throw and checks that the screen
 * returns to idle.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.record_and_change

import android.Manifest
import android.os.Looper
import android.media.MediaFormat
import android.media.MediaRecorder
import android.view.View
import android.widget.TextView
import app.ads.manager.RemoteConfig
import com.airbnb.lottie.LottieAnimationView
import com.garnobex.voicechanger.aichanger.soundeffects.R
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.VoiceEffectActivity
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.effect.EffectFragment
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import testutil.frequency
import testutil.page
import testutil.samples
import testutil.save
import testutil.settle
import testutil.tap
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlin.math.PI
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class RecordAndChangeActivityTest {
    @After
    fun reset() {
        // @After runs even when a test fails, so an initialized RemoteConfig cannot carry into the
        // next test.
        RemoteConfig.setInitialized(false)
        RemoteConfig.remoteConfig = null
    }

    @Test
    fun stopIsRefusedBeforeThreeSecondsThenTheEffectScreenPlaysAndSavesTheRecording() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Frames follow the clock, so the looping record animation does not move the timer on.
        ShadowChoreographer.setPaused(true)
        // Remote config ready with its defaults, so the collapsible banner loads against the ad stand-ins.
        RemoteConfig.remoteConfig = FirebaseRemoteConfig.getInstance()
        RemoteConfig.remoteConfig.setDefaultsAsync(RemoteConfig.defaultValues)
        RemoteConfig.setInitialized(true)
        val activity = Robolectric.buildActivity(RecordAndChangeActivity::class.java).setup().get()
        val playOrStop = activity.requireViewById<View>(R.id.iv_play_or_stop)

        // The first tap starts recording; the 2 s idle moves the timer on the virtual clock.
        playOrStop.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(activity.requireViewById<LottieAnimationView>(R.id.animation_view).isAnimating)
        // The banner got no fill and its slot closed.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.banner_container).visibility)
        // At 2 s the stop is refused with the time_record toast and no screen opens.
        playOrStop.performClick()
        assertEquals(activity.getString(R.string.time_record), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        // One more second brings the timer to 00:00:03, the point where stopping is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("00:00:03", activity.requireViewById<TextView>(R.id.tv_time).text.toString())
        playOrStop.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(VoiceEffectActivity::class.java.name, next.component!!.className)
        val path = next.getStringExtra("EXTRA_PATH_AUDIO")!!
        // The path must end in Music/MyVoiceRecord/Voice_effect, then digits, then .mp3.
        assertTrue(path, Regex(".*/Music/MyVoiceRecord/Voice_effect\\d+\\.mp3").matches(path))

        // The device's part: the recorder's AMR file, its track of a 3 s 440 Hz tone and a decoder that hands the PCM on.
        val tone = FloatArray(3 * 8000) { (0.5 * sin(2 * PI * 440 * it / 8000)).toFloat() }
        val pcm = ByteBuffer.allocate(2 * tone.size).order(ByteOrder.nativeOrder())
        // Scaling to 16 bits puts the peak near 0.5 × 32767 ≈ 16383, at two bytes per sample, or
        // 48000 bytes in native order.
        tone.forEach { pcm.putShort((it * 32767).toInt().toShort()) }
        // The file only has to exist; the audio comes from the track registered for its path.
        File(path).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(32))
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), MediaFormat.createAudioFormat("audio/3gpp", 8000, 1), pcm.array())
        // The decoder copies each input buffer unchanged, so the decoded PCM equals the track
        // bytes.
        ShadowMediaCodec.addDecoder("audio/3gpp", ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) })
        val effect = Robolectric.buildActivity(VoiceEffectActivity::class.java, next).setup().get()
        settle()
        // The 3 s tone shows as 00:03.
        assertEquals("00:03", effect.mBinding.tvTitle.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, effect.mBinding.seekBar.progress) // plays: a second in
        effect.page(EffectFragment::class.java).mBinding.list.tap(6) // Squirrel: an octave up
        save(effect)
        // Voice_effectN.mp3 in MyVoiceRecord becomes Squirrel_Voice_effectN.wav in MyVoiceEffect.
        val saved = File(path.replace("MyVoiceRecord/", "MyVoiceEffect/Squirrel_").replace(".mp3", ".wav"))
        // An octave up should double the dominant frequency, about 880 Hz against 440 Hz, giving a
        // ratio of 2 within 0.15.
        assertEquals(2.0, frequency(samples(saved)) / frequency(tone), 0.15)
        // Back on Record after the hand-off keeps the recording.
        activity.requireViewById<View>(R.id.iv_back).performClick()
        assertTrue(File(path).exists())
    }

    /** A recorder that can't open its output file, as in a folder that can't be written. */
    @Implements(MediaRecorder::class)
    class UnwritableRecorder : ShadowMediaRecorder() {
        @Implementation
        override fun prepare(): Unit = throw IOException("output file not writable")
    }

    @Test
    @Config(shadows = [UnwritableRecorder::class])
    fun aRecorderThatFailsToPrepareIsReleasedAndTheScreenStaysIdle() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(RecordAndChangeActivity::class.java).setup().get()
        activity.requireViewById<View>(R.id.iv_play_or_stop).performClick()
        // After the failed prepare the screen reports idle and holds no recorder.
        assertTrue(activity.isIdle)
        assertNull(activity.recorder)
    }
}
