/*
 * A CountDownTimer that runs for Long.MAX_VALUE ms, used as a one-second ticker that writes
 * elapsed time back into the recording activity.
 */
package timer

import android.os.CountDownTimer
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.record_and_change.RecordAndChangeActivity

/**
 * Ticks every second while recording: counts the seconds in recordedSeconds (stop needs at least 3) and
 * shows the elapsed time as HH:mm:ss.
 */
class RecordTimer(private val activity: RecordAndChangeActivity) : CountDownTimer(Long.MAX_VALUE, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds since start(), rounded, as the timer counts down from Long.MAX_VALUE.
        val seconds = ((Long.MAX_VALUE - millisUntilFinished + 500) / 1000).toInt()
        activity.recordedSeconds = seconds
        // Hours are not wrapped: 3725 s shows 01:02:05, and 100 hours shows 100:00:00.
        activity.mBinding.tvTime.text = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    /**
     * Ticking goes on until the timer is cancelled, since the countdown cannot run out during a
     * recording.
     */
    override fun onFinish() {
    }
}
