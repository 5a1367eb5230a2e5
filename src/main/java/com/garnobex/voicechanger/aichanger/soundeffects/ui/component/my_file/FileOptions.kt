/*
 * Turns each option in a file's menu into a no-argument action. Rename and delete open confirm
 * dialogs whose handlers reload MyFileActivity's list when done, share sends the file's URI to a
 * chooser, and the detail action opens the ringtone type picker.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.my_file

import android.content.Intent
import app.dialog.DeleteAlertDialog
import app.dialog.RenameDialog
import app.dialog.SetAsRingtoneDialog
import app.handler.DeleteHandler
import app.handler.RenameHandler
import app.handler.RingtoneSelectHandler
import model.AudioFileModel

/** The four actions of AudioOptionsDialog for one saved file of MyFileActivity. */
class OnRenameClick(val audio: AudioFileModel, val activity: MyFileActivity) : () -> Unit {
    /**
     * The reload runs from RenameHandler's scan callback on the UI thread, so the list shows the
     * new name only after the scan has finished.
     */
    override fun invoke() = RenameDialog(activity, RenameHandler(audio, activity) { activity.reload() }).show()
}

class OnDeleteClick(val audio: AudioFileModel, val activity: MyFileActivity) : () -> Unit {
    override fun invoke() = DeleteAlertDialog(activity, DeleteHandler(audio, activity) { activity.reload() }).show()
}

class OnShareClick(val audio: AudioFileModel, val activity: MyFileActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "audio/*"
        intent.putExtra(Intent.EXTRA_STREAM, audio.uri)
        // Lets the receiving app read the URI without holding its own storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, audio.name))
    }
}

/** The sheet's fourth row: set the file as ringtone, alarm or notification sound. */
class OnDetailClick(val audio: AudioFileModel, val activity: MyFileActivity) : () -> Unit {
    override fun invoke() = SetAsRingtoneDialog(activity, RingtoneSelectHandler(audio, activity)).show()
}
