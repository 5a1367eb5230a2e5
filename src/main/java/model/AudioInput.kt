package model

import android.net.Uri

/** One track of the mix; duration in µs. */
data class AudioInput(val uri: Uri?, val duration: Long)
