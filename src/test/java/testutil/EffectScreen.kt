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

fun <F : Fragment> VoiceEffectActivity.page(type: Class<F>) = supportFragmentManager.fragments.filterIsInstance(type).single()

fun RecyclerView.tap(position: Int) {
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    settle()
}

/** Presses Save and runs the main looper until the next screen is started. */
fun save(activity: VoiceEffectActivity): Intent {
    activity.mBinding.btnAction.performClick()
    val end = System.currentTimeMillis() + 30_000
    while (true) {
        shadowOf(activity).nextStartedActivity?.let { return it }
        check(System.currentTimeMillis() < end) { "Save never opened" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

fun samples(file: File) = Wav.read(FileInputStream(file)).samples

/** Cycles per sample of a tone: its frequency whatever the length. */
fun frequency(s: FloatArray) = (1 until s.size).count { s[it - 1] < 0 && s[it] >= 0 } / s.size.toDouble()
