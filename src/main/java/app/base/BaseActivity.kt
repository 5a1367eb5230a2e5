/*
 * Gives data-bound activities a common startup: onCreate loads the default shared preferences,
 * applies the stored language, calls requestWindow, inflates getLayoutActivity() into mBinding,
 * logs screen tracking, then runs initViews, onResizeViews, onClickViews and observerData in that
 * order. Navigation helpers pair startActivity or finish with fixed slide animations. Loading and
 * saving dialogs are created on first use and reused. A remote-config flag decides whether the
 * navigation bar is hidden, and that check runs again on every resume and configuration change.
 */
package app.base

import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.dialog.LoadingDialog
import app.dialog.SavingDialog
import com.garnobex.voicechanger.aichanger.soundeffects.R
import app.ads.manager.RemoteConfig
import logging.Logger
import prefs.PrefsHelper
import tracking.ScreenTracker
import java.util.Locale

abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate by setContentView, so reading it from a hook called before that point
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB
    private var loadingDialog: LoadingDialog? = null
    /**
     * Null until the first showSaving call, which creates it; later calls reuse the same dialog.
     */
    var savingDialog: SavingDialog? = null

    lateinit var prefs: SharedPreferences

    /**
     * Reads the same default preferences file as prefs; the flag stays false until setCountOpen
     * stores true, and nothing here sets it back.
     */
    open fun getCountOpen(): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        return prefs.getBoolean("COUNT_OPEN_APP", false)
    }

    open fun setCountOpen() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        prefs.edit().putBoolean("COUNT_OPEN_APP", true).apply()
    }

    /**
     * prefs must be assigned before setLocale(), which reads it. The locale and requestWindow()
     * both run before setContentView so the inflated layout picks them up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // Hands the same preferences instance to PrefsHelper before any subclass hook runs.
        PrefsHelper.sharedPreferences = prefs
        setLocale()
        requestWindow()
        val layoutId = getLayoutActivity()
        mBinding =
            DataBindingUtil.setContentView(this, layoutId)
        Logger.instance.log("onCreate: name Class: ${javaClass.simpleName}")
        val simpleName = javaClass.simpleName
        // Always logs the screen with no source. When the launching intent carries
        // key_tracking_screen_from, the screen is logged a second time with that value as the
        // source.
        ScreenTracker.getInstance().logScreen(null, simpleName)
        if (intent.getStringExtra("key_tracking_screen_from") != null) {
            ScreenTracker.getInstance().logScreen(
                intent.getStringExtra(
                    "key_tracking_screen_from"
                ).toString(), javaClass.simpleName
            )
        }
        // Set before the subclass hooks run, so LiveData bound in the layout follows this
        // activity's lifecycle from the start.
        mBinding.setLifecycleOwner(this)
        initViews()
        onResizeViews()
        onClickViews()
        observerData()
    }

    private fun hideNavigationBar() {
        // Treated as false when RemoteConfig is not yet initialized or reading the value throws,
        // which leaves the navigation bar visible.
        val remoteNavigationBar = try {
            if (RemoteConfig.initialized) {
                RemoteConfig.remoteConfig.getBoolean("remote_navigation_bar")
            } else false
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }

        if (!remoteNavigationBar) return

        // On API 30 and above the window is drawn edge to edge and the navigation bar is hidden; a
        // swipe shows it only briefly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val decorView = window.decorView
            val windowInsetsController = WindowInsetsControllerCompat(window, decorView)
            windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            hideSystemUIBelowR()
        }
    }

    @Suppress("DEPRECATION")
    private fun hideSystemUIBelowR() {
        val decorView = window.decorView
        // ORs the flags onto the current value, so any visibility flags already set are kept.
        decorView.systemUiVisibility =
            (decorView.systemUiVisibility
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    /**
     * Runs the hide again, since a configuration change can bring the navigation bar back.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        hideNavigationBar()
    }

    override fun onResume() {
        super.onResume()
        hideNavigationBar()
    }

    private fun setLocale() {
        // The empty default means no language has been chosen, so the device locale is used.
        val language = prefs.getString("KEY_LANGUAGE", "")
        val config: Configuration
        when (language) {
            "" -> {
                val locale = Locale.getDefault()
                Locale.setDefault(locale)
                config = Configuration()
                config.locale = locale
            }

            else -> {
                if (language == "") return
                // A stored code such as "fr" becomes Locale("fr") and also replaces the JVM
                // default locale.
                val locale = Locale(language!!)
                Locale.setDefault(locale)
                config = Configuration()
                config.locale = locale
            }
        }
        // The new Configuration carries only the locale, and it is applied to this activity's
        // resources before the layout is inflated.
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * Called after the locale is set but before setContentView, so window features requested here
     * take effect.
     */
    open fun requestWindow() {
    }

    /**
     * Layout resource set as this activity's content and bound to [mBinding]
     */
    abstract fun getLayoutActivity(): Int

    /**
     * onCreate does not call this hook; a subclass has to call it itself.
     */
    open fun setUpViews() {

    }

    open fun initViews() {

    }

    open fun onResizeViews() {

    }

    open fun observerData() {

    }

    open fun onClickViews() {

    }

    /**
     * A null bundle is replaced by an empty one, so the intent is built the same way in both
     * cases.
     */
    open fun showActivity(activity: Class<*>, bundle: Bundle?) {
        val intent = Intent(this, activity)
        if (bundle != null) {
            intent.putExtras(bundle)
        } else {
            intent.putExtras(Bundle())
        }
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    open fun showActivitySlideUp(activity: Class<*>, bundle: Bundle?) {
        val intent = Intent(this, activity)
        if (bundle != null) {
            intent.putExtras(bundle)
        } else {
            intent.putExtras(Bundle())
        }
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
    }

    open fun showActivityLaunch(activity: Class<*>, bundle: Bundle?, requestCode: Int) {
        val intent = Intent(this, activity)
        if (bundle != null) {
            intent.putExtras(bundle)
        } else {
            intent.putExtras(Bundle())
        }
        // The result comes back through onActivityResult with the same requestCode.
        startActivityForResult(intent, requestCode)
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
    }

    /**
     * Uses the reverse of showActivity's slide, so the screen leaves the way it came in.
     */
    open fun onFinish() {
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    open fun onFinishDown() {
        finish()
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top)
    }

    open fun showLoading() {
        if (loadingDialog == null) loadingDialog =
            LoadingDialog(this)
        loadingDialog?.show()
    }

    /**
     * Does nothing if showLoading was never called.
     */
    open fun hideLoading() {
        loadingDialog?.dismiss()
    }

    open fun showSaving() {
        if (savingDialog == null) savingDialog =
            SavingDialog(this)
        savingDialog?.show()
    }

    open fun hideSaving() {
        savingDialog?.dismiss()
    }

    open fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // Returns false when there is no active network, as well as when one exists but is not
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
}
