/*
 * Inflates layout_popup_menu_locate and wraps it in a focusable PopupWindow sized to its content.
 * Each direct child of the inflated root gets its own LocateClickListener, built with this menu,
 * which exposes the context, listener, view and window.
 */
package app.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.garnobex.voicechanger.aichanger.soundeffects.R

class LocatePopupMenu(context: Context, listener: ItemClickListener) {

    val context: Context
    val listener: ItemClickListener
    val view: View
    val popupWindow: PopupWindow

    interface ItemClickListener {
        fun onItemClick(id: Int, view: View)
    }

    init {
        this.context = context
        this.listener = listener

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent; the cast below needs the root of this layout to be a
        // LinearLayout.
        view = inflater.inflate(R.layout.layout_popup_menu_locate, null)

        popupWindow = PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
        popupWindow.elevation = 2f

        // set onclick listeners for menu items
        val popupView = view as LinearLayout

        // Only direct children get a click listener; views nested deeper inside them are not
        // wired.
        for (i in 0 until popupView.childCount) {
            val child = popupView.getChildAt(i)
            child.setOnClickListener(LocateClickListener(this))
        }
    }
}
