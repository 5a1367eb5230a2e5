/*
 * Groups small static helpers that Java callers reach without going through the object instance,
 * plus one process-wide flag.
 */
package extensions

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast

object ActivityUtils {

    /** Set once the home screen has opened. */
    @JvmStatic
    var isMainOpened = false

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // False when there is no active network, or when one exists but is still connecting.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun isActivityValid(activity: Activity): Boolean {
        // True only while the activity is neither finishing nor destroyed, so callers can skip UI
        // work on a screen that is closing.
        return !activity.isFinishing && !activity.isDestroyed
    }
}
