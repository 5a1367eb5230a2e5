package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.open_file

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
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

@RunWith(RobolectricTestRunner::class)
class OpenFileActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** The device's audio table: rows whose DATA holds the selection's text, in the given order. */
    class AudioProvider : ContentProvider() {
        val rows = ArrayList<Array<Any?>>()

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
            MatrixCursor(projection).apply {
                rows.filter { (it[1] as String).contains(selectionArgs!![0].trim('%')) }.forEach { addRow(it) }
            }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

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
        // _ID, DATA, DISPLAY_NAME, DURATION, SIZE, DATE_MODIFIED, ARTIST; newest first
        provider.rows.add(arrayOf(1L, voice, "Voice.mp3", 5000L, 10L, 3L, "a"))
        provider.rows.add(arrayOf(2L, folder.newFile("Music/Song.mp3").path, "Song.mp3", 5000L, 10L, 2L, "a"))
        provider.rows.add(arrayOf(3L, memo, "Memo.mp3", 5000L, 10L, 1L, "a"))
        activity = Robolectric.buildActivity(OpenFileActivity::class.java).setup().get()
        settle()
    }

    /** Lets the screen's background loads finish and their results reach the views. */
    private fun settle() {
        val work = ViewModelProvider(activity)[OpenFileViewModel::class.java].bgScope.coroutineContext.job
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
        assertEquals(listOf("Voice.mp3", "Song.mp3", "Memo.mp3"), titles())
        activity.requireViewById<RecyclerView>(R.id.rcl_files).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(VoiceEffectActivity::class.java.name, next.component!!.className)
        assertEquals(voice, next.extras!!.get("EXTRA_PATH_AUDIO") as String)
    }

    @Test
    fun theFolderPanelListsEachFolderOnceAndAFolderShowsItsFiles() {
        activity.requireViewById<View>(R.id.tv_all_files).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val folders = activity.requireViewById<RecyclerView>(R.id.rv_folder_media)
        assertEquals(2, folders.adapter!!.itemCount)
        folders.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        assertEquals(listOf("Memo.mp3"), titles())
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.rl_folder_media).visibility)
    }

    @Test
    fun searchKeepsTheFilesWhoseNameHoldsTheTextInAnyCase() {
        activity.requireViewById<View>(R.id.iv_search).performClick()
        activity.requireViewById<EditText>(R.id.edt_search).setText("VOICE")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Voice.mp3"), titles())
    }
}
