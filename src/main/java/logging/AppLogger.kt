/*
 * Single entry point for debug messages under the AppLogger tag.
 */
package logging

import android.util.Log

object AppLogger {
    fun log(message: String) {
        Log.d("AppLogger", message)
    }
}
