/*
 * Fakes the MediaStore audio table for Robolectric. A test assigns rows, and each query returns
 * those whose DATA contains the first selection argument, with its surrounding % stripped as a
 * LIKE '%text%' pattern would match, in a MatrixCursor over the caller's projection.
 */
package testutil

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/**
 * The device's audio table (MediaStore) for tests: the rows [rows] gives, each
 * _ID, DATA, DISPLAY_NAME, DURATION, SIZE, DATE_MODIFIED, ARTIST, in that order; a query keeps
 * those whose DATA holds the selection's text. Set up with Robolectric.setupContentProvider.
 */
class AudioProvider : ContentProvider() {
    /**
     * A function, so the rows are built at query time rather than when the provider is set up.
     */
    var rows: () -> List<Array<Any?>> = { emptyList() }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        MatrixCursor(projection).apply {
            // Throws if no selection argument is given; addRow rejects a row whose length differs
            // from the projection's.
            rows().filter { (it[1] as String).contains(selectionArgs!![0].trim('%')) }.forEach { addRow(it) }
        }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 1
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
