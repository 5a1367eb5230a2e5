/*
 * One shared instance, reached from Java through getInstance, writes each screen change as a debug
 * line such as Main -> Settings.
 */
package tracking

import android.util.Log

class ScreenTracker {
    /** Reports a screen opened, with the screen it was opened from when known. */
    fun logScreen(from: String?, screen: String) {
        Log.d("ScreenTracker", if (from == null) screen else "$from -> $screen")
    }

    companion object {
        private val instance = ScreenTracker()

        @JvmStatic
        fun getInstance() = instance
    }
}
