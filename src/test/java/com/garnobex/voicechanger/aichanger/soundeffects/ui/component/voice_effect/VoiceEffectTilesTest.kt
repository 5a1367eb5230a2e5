package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import com.garnobex.voicechanger.aichanger.soundeffects.R
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.background.BackgroundFragment
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.effect.EffectFragment
import com.reactlibrary.Wav
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VoiceEffectTilesTest {
    @Test
    fun effectAndBackgroundTilesShowTheirArt() {
        val app = RuntimeEnvironment.getApplication()
        val input = File(app.cacheDir, "voice.wav").also { Wav.write(it, FloatArray(2000), 8000) }
        val intent = Intent(app, VoiceEffectActivity::class.java).putExtra("EXTRA_PATH_AUDIO", input.path)
        val activity = Robolectric.buildActivity(VoiceEffectActivity::class.java, intent).setup().get()
        val fragments = activity.supportFragmentManager.fragments
        val lists = listOf(
            fragments.filterIsInstance<EffectFragment>().single().mBinding.list,
            fragments.filterIsInstance<BackgroundFragment>().single().mBinding.recyclerView
        )
        // Glide decodes each tile's image on its own threads and sets it on the main looper.
        val end = System.currentTimeMillis() + 10_000
        while (lists.any { it.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.iv_photo)?.drawable == null }) {
            check(System.currentTimeMillis() < end) { "a tile stayed blank" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }
}
