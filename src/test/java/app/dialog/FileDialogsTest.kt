/*
 * Drives the rename, delete and set-as-ringtone dialogs through their real handlers on a 64-byte
 * file in the activity's private files directory. It checks the file system, the toasts, whether
 * each dialog is showing, and the system's default ringtone settings.
 */
package app.dialog

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.media.RingtoneManager
import android.net.Uri
import android.os.ParcelFileDescriptor
import app.handler.DeleteHandler
import app.handler.RenameHandler
import app.handler.RingtoneSelectHandler
import com.garnobex.voicechanger.aichanger.soundeffects.R
import model.AudioFileModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileDialogsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Property initialisers run for each test instance, so every test gets a fresh 64-byte file
     * under the same name.
     */
    private val file = File(activity.filesDir, "voice_Effect.wav").apply { writeBytes(ByteArray(64)) }
    /**
     * The uri points to AudioProvider's authority, and the name and path match the real file, so
     * the handlers can reach it either way.
     */
    private val model = AudioFileModel(1, Uri.parse("content://test.audio/1"), file.name, file.path, 2000, null, 64, "wav")

    /** Serves the test file as audio, as the MediaStore would. */
    class AudioProvider : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "audio/wav"
        // Every uri opens the same file read-only, which is enough for anything that reads the
        // audio through the resolver.
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.filesDir, "voice_Effect.wav"), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        // delete always reports one row removed and update reports none, whatever uri or selection
        // is given.
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 1
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun renameKeepsTheFolderAndExtension() {
        val dialog = RenameDialog(activity, RenameHandler(model, activity)).apply { show() }
        // Leading and trailing spaces are trimmed, so "  my voice " becomes my voice.wav in the
        // same folder, with the .wav extension kept.
        dialog.binding.edtInput.setText("  my voice ")
        dialog.binding.tvSave.performClick()

        assertFalse(file.exists())
        assertTrue(File(activity.filesDir, "my voice.wav").exists())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun emptyNameIsRefusedWithItsMessage() {
        val dialog = RenameDialog(activity, RenameHandler(model, activity)).apply { show() }
        // Input that is only whitespace is empty after trimming, so the toast shows, the dialog
        // stays open and the file is left alone.
        dialog.binding.edtInput.setText("   ")
        dialog.binding.tvSave.performClick()

        assertEquals(activity.getString(R.string.please_enter_text), ShadowToast.getTextOfLatestToast())
        assertTrue(file.exists())
        assertTrue(dialog.isShowing)
    }

    @Test
    fun deleteRemovesTheFile() {
        val dialog = DeleteAlertDialog(activity, DeleteHandler(model, activity)).apply { show() }
        dialog.binding.tvSecond.performClick()

        assertFalse(file.exists())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun setAsRingtoneSetsTheChosenType() {
        // The provider is registered under the test.audio authority before the dialog runs, so the
        // model's content uri resolves.
        Robolectric.setupContentProvider(AudioProvider::class.java, "test.audio")
        val dialog = SetAsRingtoneDialog(activity, RingtoneSelectHandler(model, activity)).apply { show() }
        // Only the alarm option is chosen, so the phone ringtone must stay unset.
        dialog.binding.rbAlarm.performClick()
        dialog.binding.tvSave.performClick()

        // The alarm default now holds the model's content uri, not a file path.
        assertEquals(model.uri, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM))
        assertEquals(null, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE))
    }
}
