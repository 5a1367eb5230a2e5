/*
 * A shared debug logger; logError logs a new Throwable, so the caller's stack trace appears in the
 * log.
 */
package logging

import android.util.Log

class Logger {
    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun logError() {
        Log.e(TAG, "error", Throwable())
    }

    companion object {
        private const val TAG = "Logger"
        val instance = Logger()
    }
}
