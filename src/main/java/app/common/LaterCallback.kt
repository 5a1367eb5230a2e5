/*
 * Handler for the rating dialog's Later choice, invoked as a plain function with no arguments.
 */
package app.common

import android.app.Activity
import android.content.Context

/**
 * Later: with [countBack] advances `counts` in prefs `data` (the back presses that ask for a
 * rating), with [exitApp] closes the app as the back press that opened the dialog asked.
 */
class LaterCallback(
    private val activity: Activity,
    private val countBack: Boolean,
    private val exitApp: Boolean
) : () -> Unit {
    override fun invoke() {
        if (countBack) {
            val prefs = activity.getSharedPreferences("data", Context.MODE_PRIVATE)
            // With no stored value the default 1 makes the first write 2; commit writes
            // synchronously, so the count is stored before finishAffinity can run.
            prefs.edit().putInt("counts", prefs.getInt("counts", 1) + 1).commit()
        }
        if (exitApp) activity.finishAffinity()
    }
}
