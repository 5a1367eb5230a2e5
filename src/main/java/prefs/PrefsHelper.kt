package prefs

import android.content.SharedPreferences

/** The app's default SharedPreferences, assigned by BaseActivity.onCreate. */
object PrefsHelper {
    lateinit var sharedPreferences: SharedPreferences
}
