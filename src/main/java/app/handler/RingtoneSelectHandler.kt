/*
 * Sets the file's content URI as the system default sound for one ringtone type, but only once the
 * app may write system settings.
 */
package app.handler

import android.app.Activity
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import app.common.RingtoneType
import model.AudioFileModel

/**
 * Makes the file the default sound of the chosen type. Without the right to write system settings
 * the user is sent to grant it first.
 */
class RingtoneSelectHandler(
    private val model: AudioFileModel,
    private val activity: Activity
) : (RingtoneType) -> Unit {
    override fun invoke(type: RingtoneType) {
        // Nothing is set on this tap, so after granting the right the user has to pick the type
        // again.
        if (!Settings.System.canWrite(activity)) {
            activity.startActivity(
                Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.packageName))
            )
            return
        }
        RingtoneManager.setActualDefaultRingtoneUri(activity, type.type, model.uri)
    }
}
