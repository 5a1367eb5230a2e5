/*
 * Helpers that work VoiceEffectActivity as its user would and read back what it writes. Every tap
 * and Save is followed by main-looper time, so posted UI work has landed before a test asserts.
 * samples and frequency decode the saved WAVs for pitch and length checks.
 */
package testutil

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.VoiceEffectActivity
import com.reactlibrary.Wav
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileInputStream
import java.time.Duration

/** The effect screen as its user drives it: its pages, a tap on a tile, Save until the next screen opens. */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

/**
 * single() throws unless exactly one fragment of the type is attached.
 */
fun <F : Fragment> VoiceEffectActivity.page(type: Class<F>) = supportFragmentManager.fragments.filterIsInstance(type).single()

fun RecyclerView.tap(position: Int) {
    // Throws unless the holder at that position is laid out.
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    settle()
}

/** Presses Save and runs the main looper until the next screen is started. */
fun save(activity: VoiceEffectActivity): Intent {
    activity.mBinding.btnAction.performClick()
    var next: Intent? = null
    // nextStartedActivity removes each intent it returns, so the first non-null one is kept in
    // next.
    idleUntil(30, { "Save never opened" }) { shadowOf(activity).nextStartedActivity.also { next = it } != null }
    return next!!
}

fun samples(file: File) = Wav.read(FileInputStream(file)).samples

/** Cycles per sample of a tone: its frequency whatever the length. */
fun frequency(s: FloatArray) = (1 until s.size).count { s[it - 1] < 0 && s[it] >= 0 } / s.size.toDouble()
