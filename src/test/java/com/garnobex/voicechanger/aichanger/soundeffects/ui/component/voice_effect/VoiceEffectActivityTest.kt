/*
 * Drives the effect screen end to end under Robolectric. Each test writes a 440 Hz sine WAV into
 * the cache and starts VoiceEffectActivity on its path through the EXTRA_PATH_AUDIO extra. It then
 * works the effect and background pages through the testutil helpers, which run the main looper
 * after each action. Results are judged on the WAV files Save leaves in MyVoiceEffect under the
 * public Music folder, by pitch, length and loudness, and on the effect adapter's row and
 * selection state.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.widget.doAfterTextChanged
import com.garnobex.voicechanger.aichanger.soundeffects.R
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.save.SaveActivity
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.adapter.EffectAdapter
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.adapter.VIEW_TYPE_ADJUSTMENT_EFFECT
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.background.BackgroundFragment
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.effect.EffectFragment
import com.reactlibrary.Wav
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.util.DataSource
import testutil.frequency
import testutil.idleUntil
import testutil.page
import testutil.samples
import testutil.save
import testutil.settle
import testutil.tap
import java.io.File
import java.time.Duration
import kotlin.math.PI
import kotlin.math.sin
import kotlin.math.sqrt

@RunWith(RobolectricTestRunner::class)
class VoiceEffectActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val input by lazy { File(app.cacheDir, "voice.wav") }
    /**
     * Save's output folder. Outputs are named after the effect, e.g. Squirrel_voice.wav, with
     * _Effect appended when a background is mixed in.
     */
    private val outDir by lazy { File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "MyVoiceEffect") }

    /** The hand-off: a 440 Hz voice of [seconds] at 8 kHz, as Record, Text to audio or Open file pass it. */
    private fun open(seconds: Double): VoiceEffectActivity {
        // The tone has seconds * 8000 samples at amplitude 0.5, about 18.2 samples per cycle:
        // open(1.0) gives 8000 samples and about 440 upward zero crossings, and open(0.25) gives
        // 2000.
        Wav.write(input, FloatArray((seconds * 8000).toInt()) { (0.5 * sin(2 * PI * 440 * it / 8000)).toFloat() }, 8000)
        val intent = Intent(app, VoiceEffectActivity::class.java).putExtra("EXTRA_PATH_AUDIO", input.path)
        return Robolectric.buildActivity(VoiceEffectActivity::class.java, intent).setup().get().also { settle() }
    }

    @Test
    fun chosenEffectIsRenderedAtItsPitchAndSpeedIntoMusicAndSaveOpens() {
        val activity = open(1.0)
        activity.page(EffectFragment::class.java).mBinding.list.tap(6) // Squirrel: an octave up

        assertEquals(SaveActivity::class.java.name, save(activity).component!!.className)
        val output = File(outDir, "Squirrel_voice.wav")
        // frequency counts crossings per sample, so the ratio ignores the output being shorter:
        // 440 Hz up an octave is 880 Hz, a ratio of 2.0 within 0.15.
        assertEquals(2.0, frequency(samples(output)) / frequency(samples(input)), 0.15)
        // At +150 % speed the voice plays 2.5 times as fast, so 8000 input samples become 8000 /
        // 2.5 = 3200, which is 0.4 of the input, give or take 400 samples.
        assertEquals(0.4 * samples(input).size, samples(output).size.toDouble(), 400.0) // at the preset's speed, +150 %
        assertTrue(output.path in ShadowMediaScannerConnection.getSavedPaths())
    }

    @Test
    fun tappingTheSelectedEffectTogglesItsOneAdjustmentRow() {
        val fragment = open(0.25).page(EffectFragment::class.java)
        val list = fragment.mBinding.list
        val adapter = list.adapter as EffectAdapter
        list.tap(4) // Nervous: selected, its row after its grid line
        assertEquals(6, adapter.mIndexShowAdjustment)
        list.tap(4)
        assertEquals(-1, adapter.mIndexShowAdjustment)
        list.tap(4)
        // While the row at 6 is open, position 8 is the tile that sits at 7 without it. That
        // tile's line is 6 to 8, so once the old row is gone the new one lands at 9.
        list.tap(8) // Child, one place on behind the open row

        assertEquals(9, adapter.mIndexShowAdjustment)
        assertEquals(1, (0 until adapter.itemCount).count { adapter.getItemViewType(it) == VIEW_TYPE_ADJUSTMENT_EFFECT })
        assertEquals(7, fragment.listEffect[9].id)
        // The entry at the row's index carries Child's id 7, and exactly one entry, id 7, is
        // selected, so Nervous has lost its selection.
        assertEquals(listOf(7), fragment.listEffect.filter { it.selected == true }.map { it.id })
    }

    @Test
    fun anotherEffectKeepsOneSeekBarUpdateASecond() {
        val activity = open(5.0)
        activity.page(EffectFragment::class.java).mBinding.list.tap(2) // Cave, after Normal
        var updates = 0
        activity.mBinding.tvSubtitle.doAfterTextChanged { updates++ }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Three updates in 3 s of looper time: choosing Cave after Normal must leave one
        // once-a-second ticker, not two. The 5 s voice outlasts the window.
        assertEquals(3, updates)
    }

    @Test
    fun eachBackgroundIsMixedAtTheVolumeItsBarShows() {
        val activity = open(0.25)
        activity.mBinding.llTabs.performClick()
        settle()
        val list = activity.page(BackgroundFragment::class.java).mBinding.recyclerView
        val effect = File(outDir, "Normal_voice.wav")
        for (uri in listOf(Uri.fromFile(effect)) + listOf(R.raw.alarm, R.raw.birds).map { Uri.parse("android.resource://${app.packageName}/$it") }) {
            // Robolectric's retriever knows no durations unless they are registered, so the voice
            // render and both raw backgrounds are each given 1000 ms.
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000")
        }
        val mixed = File(outDir, "Normal_voice_Effect.wav")
        /** The mix's loudness past the 0.25 s voice, where only the background sounds. */
        fun backgroundLevel() = samples(mixed).drop(4000).let { s -> sqrt(s.sumOf { it * it.toDouble() } / s.size) }

        list.tap(1) // Alarm, its volume row opens after the first line
        val bar = list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<SeekBar>(R.id.sb_volume)!!
        bar.progress = 20
        assertEquals(SaveActivity::class.java.name, save(activity).component!!.className)
        assertEquals(8000, samples(mixed).size) // as long as the 1 s background
        assertFalse(effect.exists())
        // backgroundLevel drops the first 4000 of the mix's 8000 samples, well past the voice's
        // 2000, and takes the root mean square of the rest.
        val atTwenty = backgroundLevel()
        list.tap(2) // Bird: its own bar, at 50
        assertEquals(50, list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<SeekBar>(R.id.sb_volume)!!.progress)
        save(activity)
        // 50 / 20 = 2.5: the background's level must scale linearly with its bar, within 0.05.
        assertEquals(2.5, backgroundLevel() / atTwenty, 0.05)
    }

    @Test
    fun backgroundTakenBackSavesTheEffectAlone() {
        val activity = open(0.25)
        val list = activity.page(BackgroundFragment::class.java).mBinding.recyclerView
        list.tap(1)
        list.tap(0) // Normal: no background

        save(activity)
        assertTrue(File(outDir, "Normal_voice.wav").exists())
        assertFalse(File(outDir, "Normal_voice_Effect.wav").exists())
    }

    @Test
    fun effectAndBackgroundTilesShowTheirArt() {
        val activity = open(0.25)
        val lists = listOf(activity.page(EffectFragment::class.java).mBinding.list, activity.page(BackgroundFragment::class.java).mBinding.recyclerView)
        // Glide decodes each tile's image on its own threads and sets it on the main looper.
        idleUntil(10, { "a tile stayed blank" }) {
            lists.all { it.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.iv_photo)?.drawable != null }
        }
    }
}
