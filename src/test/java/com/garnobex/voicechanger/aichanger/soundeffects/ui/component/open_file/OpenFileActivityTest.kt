/*
 * Checks the open-file screen's list, folder panel and search against three MediaStore rows that
 * point to empty files in a temporary folder. open fills the provider before the activity is
 * built, so the first load already sees the rows, and then waits with settle. settle joins every
 * child job of the view model's bgScope, then idles the main looper so posted results reach the
 * RecyclerView. titles reads tv_title from each bound row in adapter order.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.open_file

import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garnobex.voicechanger.aichanger.soundeffects.R
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.VoiceEffectActivity
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.AudioProvider

@RunWith(RobolectricTestRunner::class)
class OpenFileActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var activity: OpenFileActivity
    private lateinit var voice: String
    private lateinit var memo: String

    @Before
    fun open() {
        val provider = Robolectric.setupContentProvider(AudioProvider::class.java, MediaStore.AUTHORITY)
        folder.newFolder("Music")
        folder.newFolder("Recordings")
        voice = folder.newFile("Music/Voice.mp3").path
        memo = folder.newFile("Recordings/Memo.mp3").path
        // Song also sits in Music, so three files fall into two folders.
        val song = folder.newFile("Music/Song.mp3").path
        // newest first
        provider.rows = {
            listOf(
                arrayOf(1L, voice, "Voice.mp3", 5000L, 10L, 3L, "a"),
                arrayOf(2L, song, "Song.mp3", 5000L, 10L, 2L, "a"),
                arrayOf(3L, memo, "Memo.mp3", 5000L, 10L, 1L, "a")
            )
        }
        activity = Robolectric.buildActivity(OpenFileActivity::class.java).setup().get()
        settle()
    }

    /** Lets the screen's background loads finish and their results reach the views. */
    private fun settle() {
        // children is read once, so jobs launched after this snapshot are not waited for.
        val work = ViewModelProvider(activity)[OpenFileViewModel::class.java].bgScope.coroutineContext.job
        // The joined jobs must finish without the main looper, which is only idled afterwards.
        runBlocking { work.children.toList().forEach { it.join() } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun titles(): List<String> {
        val files = activity.requireViewById<RecyclerView>(R.id.rcl_files)
        return (0 until files.adapter!!.itemCount).map {
            files.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<TextView>(R.id.tv_title).text.toString()
        }
    }

    @Test
    fun aTappedFileOpensTheEffectScreenWithItsPath() {
        // The titles follow the provider's row order: Voice, Song, Memo.
        assertEquals(listOf("Voice.mp3", "Song.mp3", "Memo.mp3"), titles())
        activity.requireViewById<RecyclerView>(R.id.rcl_files).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(VoiceEffectActivity::class.java.name, next.component!!.className)
        assertEquals(voice, next.extras!!.get("EXTRA_PATH_AUDIO") as String)
    }

    @Test
    fun theFolderPanelListsEachFolderOnceAndAFolderShowsItsFiles() {
        // tv_all_files opens the folder panel.
        activity.requireViewById<View>(R.id.tv_all_files).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val folders = activity.requireViewById<RecyclerView>(R.id.rv_folder_media)
        // Two entries for three files: Music holds Voice and Song, Recordings holds Memo.
        assertEquals(2, folders.adapter!!.itemCount)
        // Row 1 is expected to be Recordings, whose only file is Memo.mp3.
        folders.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Choosing a folder starts a new background load, hence settle again.
        settle()
        assertEquals(listOf("Memo.mp3"), titles())
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.rl_folder_media).visibility)
    }

    @Test
    fun searchKeepsTheFilesWhoseNameHoldsTheTextInAnyCase() {
        activity.requireViewById<View>(R.id.iv_search).performClick()
        // Upper-case VOICE still matches Voice.mp3 and no other name.
        activity.requireViewById<EditText>(R.id.edt_search).setText("VOICE")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Voice.mp3"), titles())
    }
}
