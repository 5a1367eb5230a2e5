/*
 * Receives MediaScannerConnection's scan result and logs the scanned path with its content URI;
 * either one may be null.
 */
package media

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log

class MediaScanListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        Log.d("MediaScanListener", "scanned $path -> $uri")
    }
}
