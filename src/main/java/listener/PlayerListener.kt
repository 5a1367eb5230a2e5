/*
 * Once attached to an ExoPlayer, writes each playback error with its message and stack trace to
 * the error log.
 */
package listener

import android.util.Log
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

/** Logs the media player's playback errors. */
class PlayerListener : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        Log.e("PlayerListener", "onPlayerError: ${error.message}", error)
    }
}
