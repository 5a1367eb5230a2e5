/*
 * Replaces a view's touch handling with a tap detector that fires when the finger lifts and drops
 * taps that come too soon.
 */
package touch

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.util.ViewUtils
import extensions.OnTouchClickListener

object TouchHelper {

    /**
     * Takes the view's touches and reports a tap when the finger lifts, letting one tap through
     * per [ViewUtils.ClickListener.INTERVAL] ms.
     */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun blockingTouch(view: View, listener: OnTouchClickListener) {
        // The lambda captures its own lastTouch for each view; -1 means there has been no tap yet.
        var lastTouch = -1L
        view.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val now = SystemClock.elapsedRealtime()
                if (lastTouch < 0 || now - lastTouch >= ViewUtils.ClickListener.INTERVAL) {
                    lastTouch = now
                    listener.onClick(v, event)
                }
            }
            // Returning true consumes every event, so the view's own click listeners and pressed
            // state never see the touch.
            true
        }
    }
}
