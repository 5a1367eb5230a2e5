/*
 * Takes the saved-files screen through list, rename, delete, share and play. It uses a real folder
 * under the public Music directory and a MediaStore provider whose rows a lambda computes from
 * that folder's current files. ScanAtOnce replaces MediaScannerConnection.scanFile so every scan
 * callback fires synchronously, and a rename or delete shows up in the next query. rows polls
 * until the adapter holds exactly the expected names and then returns their bindings; option opens
 * a row's menu and picks one item. The last part follows a row into MediaPlayerActivity and checks
 * playback, back and release.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.my_file

import android.app.Dialog
import android.content.Context
import android.media.MediaScannerConnection
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import app.dialog.DeleteAlertDialog
import app.dialog.RenameDialog
import app.databinding.FileItemBaseBinding
import app.ui.list.FileListAdapter
import com.garnobex.voicechanger.aichanger.soundeffects.R
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.media_player.MediaPlayerActivity
import com.google.android.exoplayer2.Player
import com.reactlibrary.Wav
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import testutil.AudioProvider
import testutil.idleUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MyFileActivityTest.ScanAtOnce::class])
class MyFileActivityTest {
    private val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "MyVoiceEffect")

    /** The MediaStore reports each scanned path at once. */
    @Implements(MediaScannerConnection::class)
    class ScanAtOnce {
        companion object {
            @JvmStatic @Implementation
            fun scanFile(context: Context, paths: Array<String>, mimeTypes: Array<String>?, callback: MediaScannerConnection.OnScanCompletedListener?) =
                paths.forEach { callback?.onScanCompleted(it, null) }
        }
    }

    /** Runs the main looper until the list holds just [names], in order, and gives their rows. */
    private fun MyFileActivity.rows(vararg names: String): List<FileItemBaseBinding> {
        // The limit is 10 s of wall-clock time, and check fails with the adapter's items so that a
        // stalled list shows what it held.
        val end = System.currentTimeMillis() + 10_000
        // Both the count and the names in order must match; after the rename, for example, the
        // list must read Child.wav then Normal_voice.wav.
        while (fileListAdapter!!.itemCount != names.size || fileListAdapter!!.items.map { it.name } != names.toList()) {
            check(System.currentTimeMillis() < end) { "list shows ${fileListAdapter!!.items}" }
            // Sleeping gives background threads time to work, since idle only runs tasks on the
            // main looper.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Holders exist only for laid-out rows, so every expected row must be on screen; the casts
        // assume each holder is a FileViewHolder with a FileItemBaseBinding.
        return (0 until names.size).map { (mBinding.rclFiles.findViewHolderForAdapterPosition(it) as FileListAdapter.FileViewHolder).binding as FileItemBaseBinding }
    }

    private fun MyFileActivity.option(row: FileItemBaseBinding, item: Int): Dialog {
        row.ivMenu.performClick()
        // The menu opens one dialog and the item opens the next, so the second getLatestDialog
        // returns the dialog the item opened, such as a RenameDialog.
        ShadowDialog.getLatestDialog().findViewById<View>(item)!!.performClick()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun savedFilesAreListedRenamedDeletedAndPlayed() {
        // The MediaStore as after a scan: one 2 s row per file now in the folder.
        Robolectric.setupContentProvider(AudioProvider::class.java, MediaStore.AUTHORITY).rows = {
            folder.listFiles()!!.sorted().mapIndexed { i, f -> arrayOf<Any?>(i + 1L, f.path, f.name, 2000L, f.length(), 0L, null) }
        }
        folder.mkdirs()
        // 2048 zero bytes show as 2.00 Kb (2048 / 1024), and the provider's 2000 ms shows as
        // 00:02.
        File(folder, "Normal_voice.wav").writeBytes(ByteArray(2048))
        // 8000 samples at 8000 Hz give one second of silence, written as a real WAV so the player
        // can decode it later.
        Wav.write(File(folder, "Robot_voice.wav"), FloatArray(8000), 8000)
        val activity = Robolectric.buildActivity(MyFileActivity::class.java).setup().get()

        // The expected order is by name, so Normal_voice.wav comes first.
        val first = activity.rows("Normal_voice.wav", "Robot_voice.wav")
        assertEquals("00:02  2.00 Kb", first[0].tvContent.text.toString())
        assertEquals(View.VISIBLE, first[0].ivMenu.visibility)
        assertEquals(View.GONE, activity.mBinding.layoutEmpty.root.visibility)

        val rename = activity.option(first[1], R.id.ln_rename) as RenameDialog
        // The input has no extension, and the file is expected to become Child.wav, which then
        // sorts first.
        rename.binding.edtInput.setText("Child")
        rename.binding.tvSave.performClick()
        val renamed = activity.rows("Child.wav", "Normal_voice.wav")
        // A name that another saved file has renames nothing: both stay.
        (activity.option(renamed[0], R.id.ln_rename) as RenameDialog).binding.apply { edtInput.setText("Normal_voice") }.tvSave.performClick()
        // The check on disk shows the clash left both files in place, not just the list.
        assertEquals(listOf("Child.wav", "Normal_voice.wav"), folder.list()!!.sorted())

        val delete = activity.option(renamed[1], R.id.ln_delete) as DeleteAlertDialog
        // tvSecond confirms the delete; both the row and the file go.
        delete.binding.tvSecond.performClick()
        val left = activity.rows("Child.wav")
        assertEquals(listOf("Child.wav"), folder.list()!!.toList())

        activity.option(left[0], R.id.ln_share)
        // Sharing goes through a chooser, so the started Intent carries the ACTION_SEND Intent
        // under EXTRA_INTENT.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)

        // Tapping the row body, not its menu, opens the player.
        left[0].root.performClick()
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(MediaPlayerActivity::class.java.name, play.component!!.className)
        val player = Robolectric.buildActivity(MediaPlayerActivity::class.java, play).setup().get()
        assertEquals("Child.wav", player.mBinding.fileName.text.toString())
        // The media item's Uri is the plain path parsed, without a file scheme.
        assertEquals(Uri.parse(File(folder, "Child.wav").path), player.exoPlayer.currentMediaItem!!.localConfiguration!!.uri)
        assertTrue(player.exoPlayer.playWhenReady)
        // ExoPlayer prepares the WAV on its own thread (raw PCM needs no MediaCodec) and plays it by itself:
        // the position moves only while it plays, from the ready state (the short file may already have ended).
        idleUntil(10, { "player state ${player.exoPlayer.playbackState}, ${player.exoPlayer.playerError}" }) { player.exoPlayer.currentPosition > 0 }
        assertTrue(player.exoPlayer.playbackState in listOf(Player.STATE_READY, Player.STATE_ENDED))
        assertNull(player.exoPlayer.playerError)
        player.mBinding.back.performClick()
        assertTrue(player.isFinishing)
        // Back is expected to stop playback (playWhenReady false) as well as finish the screen.
        assertFalse(player.exoPlayer.playWhenReady)
        // A player screen closed without back (rotation, the system) releases its player too.
        val closed = Robolectric.buildActivity(MediaPlayerActivity::class.java, play).setup().destroy()
        // STATE_IDLE after destroy shows the player was released.
        assertEquals(Player.STATE_IDLE, closed.get().exoPlayer.playbackState)
    }
}
