/*
 * Closes the soft keyboard when the user starts dragging a RecyclerView.
 */
package listener

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

/** Hides the keyboard once the file list starts to scroll. */
class ScrollListener(private val activity: Activity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the start of a drag counts; settling and idle states do not, so scrolls made by
        // code leave the keyboard open.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(recyclerView.windowToken, 0)
        }
    }
}
