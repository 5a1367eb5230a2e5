package utils

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {

    @get:Rule
    val folder = TemporaryFolder()

    class AudioProvider : ContentProvider() {
        val rows = ArrayList<Array<Any?>>()

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
            MatrixCursor(projection).apply { rows.forEach { addRow(it) } }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    @Test
    fun queryAudioFilesKeepsExistingFilesLongerThanOneSecond() {
        val provider = Robolectric.setupContentProvider(AudioProvider::class.java, MediaStore.AUTHORITY)
        val kept = folder.newFile("voice.mp3").path
        val short = folder.newFile("short.mp3").path
        val gone = folder.root.path + "/gone.mp3"
        // _ID, DATA, DISPLAY_NAME, DURATION, SIZE, DATE_MODIFIED, ARTIST
        provider.rows.add(arrayOf(1L, kept, "voice.mp3", 1001L, 10L, 0L, "a"))
        provider.rows.add(arrayOf(2L, short, "short.mp3", 1000L, 10L, 0L, "a"))
        provider.rows.add(arrayOf(3L, gone, "gone.mp3", 5000L, 10L, 0L, "a"))

        val files = AppUtils.queryAudioFiles(RuntimeEnvironment.getApplication(), folder.root.path)

        assertEquals(listOf(kept), files.map { it.path })
    }

    @Test
    fun formatDuration() {
        assertEquals("00:59", AppUtils.formatDuration(59_999))
        assertEquals("1:02:05", AppUtils.formatDuration(3_725_400))
    }
}
