/*
 * Renames a saved audio file on disk, then scans the old and new paths so the media index follows,
 * and calls back once the new path is indexed.
 */
package app.handler

import android.app.Activity
import android.media.MediaScannerConnection
import model.AudioFileModel
import java.io.File

/**
 * Gives the file the new name in its folder, keeping its extension; the MediaStore learns of both
 * paths by a scan, and once the new path is scanned [onDone] refreshes the list on the main thread.
 * A name that another file in the folder already has renames nothing.
 */
class RenameHandler(
    private val model: AudioFileModel,
    private val activity: Activity,
    private val onDone: () -> Unit = {}
) : (String) -> Unit {
    override fun invoke(newName: String) {
        val file = File(model.path)
        // The extension is added back unless it is empty: the name "take2" with the extension
        // "wav" gives "take2.wav" in the same folder.
        val target = File(file.parentFile, if (model.extension.isEmpty()) newName else "$newName.${model.extension}")
        // If renameTo returns false, nothing is scanned, so onDone never runs.
        if (!target.exists() && file.renameTo(target)) {
            MediaScannerConnection.scanFile(
                activity, arrayOf(file.absolutePath, target.absolutePath), null
            ) { path, _ -> if (path == target.absolutePath) activity.runOnUiThread(onDone) }
        }
    }
}
