/*
 * Writes each event string to the debug log under the tag EventLogger, through the one shared
 * instance that getInstance returns.
 */
package analytics

import android.content.Context
import android.util.Log

class EventLogger {
    fun logEvent(context: Context?, event: String) {
        Log.d("EventLogger", event)
    }

    companion object {
        private val instance = EventLogger()

        @JvmStatic
        fun getInstance() = instance
    }
}
