/*
 * Removes one audio file from disk and from MediaStore, then calls onDone, which does nothing by
 * default.
 */
package app.handler

import android.app.Activity
import model.AudioFileModel
import java.io.File

/** Deletes the file and its MediaStore row, then [onDone] refreshes the list. */
class DeleteHandler(
    private val model: AudioFileModel,
    private val activity: Activity,
    private val onDone: () -> Unit = {}
) : () -> Unit {
    override fun invoke() {
        // The boolean result is ignored, so the MediaStore row is removed even when the file could
        // not be deleted.
        File(model.path).delete()
        activity.contentResolver.delete(model.uri, null, null)
        onDone()
    }
}
