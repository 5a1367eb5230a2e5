/*
 * Click handler shared by the language rows of LocatePopupMenu, where each row's view id serves as
 * the item id.
 */
package app.base

import android.view.View

/** A tap on a language row reports its id to the menu's listener and closes the menu. */
class LocateClickListener(private val menu: LocatePopupMenu) : View.OnClickListener {
    override fun onClick(v: View) {
        menu.listener.onItemClick(v.id, v)
        // Dismissal comes after the listener returns, so the listener runs while the window is
        // still showing.
        menu.popupWindow.dismiss()
    }
}
