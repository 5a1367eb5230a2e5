/*
 * Checks two AppUtils helpers: queryAudioFiles, against AudioProvider registered as the MediaStore
 * authority, and formatDuration on millisecond values.
 */
package utils

import android.provider.MediaStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.AudioProvider

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun queryAudioFilesKeepsExistingFilesLongerThanOneSecond() {
        val provider = Robolectric.setupContentProvider(AudioProvider::class.java, MediaStore.AUTHORITY)
        val kept = folder.newFile("voice.mp3").path
        val short = folder.newFile("short.mp3").path
        val gone = folder.root.path + "/gone.mp3"
        // Rows follow AudioProvider's column order, with durations in ms: 1001 passes, 1000 is not
        // longer than a second, and gone.mp3 has no file on disk.
        provider.rows = {
            listOf(
                arrayOf(1L, kept, "voice.mp3", 1001L, 10L, 0L, "a"),
                arrayOf(2L, short, "short.mp3", 1000L, 10L, 0L, "a"),
                arrayOf(3L, gone, "gone.mp3", 5000L, 10L, 0L, "a")
            )
        }

        val files = AppUtils.queryAudioFiles(RuntimeEnvironment.getApplication(), folder.root.path)

        assertEquals(listOf(kept), files.map { it.path })
    }

    @Test
    fun formatDuration() {
        // 59 999 ms shows as 00:59, so seconds are truncated; 3 725 400 ms is 1 h 2 min 5.4 s, and
        // the hour field is not zero-padded.
        assertEquals("00:59", AppUtils.formatDuration(59_999))
        assertEquals("1:02:05", AppUtils.formatDuration(3_725_400))
    }
}
