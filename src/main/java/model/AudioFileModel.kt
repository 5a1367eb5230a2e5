/*
 * An immutable record of one MediaStore audio entry; @JvmField lets Java callers read its values
 * as plain fields.
 */
package model

import android.net.Uri
import java.io.File

/**
 * One audio file of the MediaStore. duration in ms, size in bytes; type 0 is a file row, any other
 * type an ad row.
 */
data class AudioFileModel(
    @JvmField val id: Int,
    @JvmField val uri: Uri,
    @JvmField val name: String,
    @JvmField val path: String,
    @JvmField val duration: Int,
    @JvmField val artist: String?,
    @JvmField val size: Int,
    @JvmField val extension: String,
    @JvmField val type: Int = 0
) {
    /**
     * title holds the same value as name.
     */
    @JvmField val title: String = name
    /**
     * fileName also equals name; folder, below, takes the parent directory, so /x/Music/a.wav
     * gives Music and a path with no parent gives an empty string.
     */
    @JvmField val fileName: String = name
    /** Name of the folder holding the file. */
    @JvmField val folder: String = File(path).parentFile?.name ?: ""
}
