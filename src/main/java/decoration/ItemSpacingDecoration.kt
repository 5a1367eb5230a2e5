/*
 * Adds a fixed gap under every row of a RecyclerView.
 */
package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** 8 dp between list rows. */
class ItemSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Converts dp to px: at density 2.0 the gap is 8 × 2 = 16 px, and toInt truncates, so density
     * 1.33 gives 10.
     */
    private val space = (8 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the bottom is set, so the last row also gets the gap and nothing sits above the
        // first row.
        outRect.bottom = space
    }
}
