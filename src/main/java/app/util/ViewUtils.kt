/*
 * Static view helpers that Java can call through @JvmStatic; setOnClick wraps the action in a
 * ClickListener that drops repeated taps.
 */
package app.util

import android.os.SystemClock
import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * The app's view helper: visibility switches and click listeners that let one tap through per
 * [ClickListener.INTERVAL] ms.
 */
object ViewUtils {

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun gone(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun setOnClick(view: View, onClick: (View) -> Unit) {
        view.setOnClickListener(ClickListener(onClick))
    }

    /** Stops the shimmer and takes it off screen once the ad slot has its answer. */
    @JvmStatic
    fun removeFrameLayout(shimmer: ShimmerFrameLayout) {
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
    }

    /**
     * Each listener keeps its own lastClick, so taps are filtered per listener, not app-wide.
     */
    class ClickListener(private val onClick: (View) -> Unit) : View.OnClickListener {
        private var lastClick = -1L

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            // elapsedRealtime ignores wall-clock changes. With taps at 1000 and 1300 ms, the
            // second is dropped; a tap at 1600 ms passes, because only accepted taps update
            // lastClick.
            if (lastClick >= 0 && now - lastClick < INTERVAL) return
            lastClick = now
            onClick.invoke(v)
        }

        companion object {
            const val INTERVAL = 500L
        }
    }
}
