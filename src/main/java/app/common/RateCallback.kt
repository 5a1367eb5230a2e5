/*
 * Handler for the rating dialog's five-star choice, invoked as a plain function with no arguments.
 */
package app.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Five stars: stores `rated` in prefs `data` (no more prompts), opens the app's store page, and
 * with [exitApp] closes the app as the back press that opened the dialog asked.
 */
class RateCallback(private val exitApp: Boolean, private val activity: Activity) : () -> Unit {
    override fun invoke() {
        // apply writes in the background, so the flag may reach disk after the store page opens.
        activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("rated", true).apply()
        val pkg = activity.packageName
        try {
            // The market scheme needs an installed store app; without one, startActivity throws
            // ActivityNotFoundException.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg")))
        } catch (e: ActivityNotFoundException) {
            // Falls back to the store's web page; if nothing can open that either, the exception
            // is not caught here.
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pkg"))
            )
        }
        if (exitApp) activity.finishAffinity()
    }
}
