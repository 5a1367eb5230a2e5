/*
 * Writes debug messages under its own AudioLogger tag, apart from AppLogger's.
 */
package logging

import android.util.Log

object AudioLogger {
    fun log(message: String) {
        Log.d("AudioLogger", message)
    }
}
