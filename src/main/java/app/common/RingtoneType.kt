/*
 * Maps each sound slot to its RingtoneManager type constant, carried in type.
 */
package app.common

import android.media.RingtoneManager

enum class RingtoneType(val type: Int) {
    RINGTONE(RingtoneManager.TYPE_RINGTONE),
    ALARM(RingtoneManager.TYPE_ALARM),
    NOTIFICATION(RingtoneManager.TYPE_NOTIFICATION)
}
