/*
 * Handles runtime permissions in three steps: check a set, request it under one fixed code, and
 * feed the activity's result callback into checkPermissionResult, which routes a denial either to
 * the system settings page or to the permission screen.
 */
package permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.permission.PermissionActivity
import extensions.ActivityUtils

object PermissionHelper {
    /**
     * checkPermissionResult ignores results with any other code, so only requests sent through
     * requestPermissions are handled there.
     */
    const val REQUEST_CODE = 1111

    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        // all returns true for an empty set, so a call with no permissions counts as granted.
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /** Shows the rationale when the system asks for one, then asks for the set under [REQUEST_CODE]. */
    @JvmStatic
    fun requestPermissions(activity: Activity, rationale: String, vararg permissions: String) {
        // The toast only informs; the request goes out whether or not it was shown.
        if (permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            ActivityUtils.showToast(activity, rationale)
        }
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE)
    }

    /**
     * A permission denied with no rationale to show can no longer be asked for, so the user is sent
     * to the app's settings page to grant it there. Any other denial leads to the permission screen,
     * which explains the set and asks for it again (unless that screen is the one asking).
     */
    @JvmStatic
    fun checkPermissionResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray, activity: Activity
    ) {
        if (requestCode != REQUEST_CODE) return
        // getOrNull treats a permission with no matching grant entry as denied instead of
        // throwing; one blocked permission is enough to choose the settings page.
        val blocked = permissions.indices.any {
            grantResults.getOrNull(it) != PackageManager.PERMISSION_GRANTED &&
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[it])
        }
        // The settings page opens for this app's own package through a package: URI.
        if (blocked) {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
            )
        } else if (activity !is PermissionActivity) {
            activity.startActivity(Intent(activity, PermissionActivity::class.java))
        }
    }
}
