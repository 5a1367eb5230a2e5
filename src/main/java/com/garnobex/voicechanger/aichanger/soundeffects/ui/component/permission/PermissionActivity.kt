/*
 * Keeps the user on this screen until the audio permissions are held. A tap on either of two
 * views, or a permission result, checks the permission set for the running Android version. If the
 * whole set is held it starts MainActivity; otherwise it asks PermissionHelper to request the set
 * or to handle the result. On API 33 (TIRAMISU) and above the set is RECORD_AUDIO plus
 * READ_MEDIA_AUDIO; below that it is RECORD_AUDIO plus read and write external storage. The
 * activity also makes itself AdManager's adListener in initViews and clears that in onDestroy, so
 * AdManager's onLoaded and onLoadFailed calls reach the shimmer placeholder while the screen is
 * alive.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.permission

import android.content.Intent
import android.os.Build
import com.garnobex.voicechanger.aichanger.soundeffects.R
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.main.MainActivity
import app.ads.manager.AdManager
import app.ads.manager.NativeAdCallback
import app.ads.manager.RemoteConfig
import app.base.BaseActivity
import app.databinding.NativeAdsBinding
import extensions.hide
import extensions.setOnClick
import permission.PermissionHelper
import extensions.ActivityUtils

/**
 * Implements NativeAdCallback so that AdManager, once this activity is its adListener, can report
 * onLoaded and onLoadFailed back to this screen.
 */
class PermissionActivity : BaseActivity<NativeAdsBinding>(), NativeAdCallback {
    override fun initViews() {
        super.initViews()

        // The assignment replaces any listener set earlier by another screen; onDestroy compares
        // identity before clearing for the same reason.
        AdManager.adListener = this

        loadNativeAd()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Two permissions on API 33 and above (RECORD_AUDIO, READ_MEDIA_AUDIO), three below it
        // (RECORD_AUDIO, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE).
        val requiredPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
            android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_MEDIA_AUDIO
        )
        else arrayOf(
            android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // Both branches run the same steps and differ only in the contents of requiredPermissions,
        // so any change to the flow has to be made in each branch.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The check uses the whole set, not this callback's grantResults. A partial grant,
            // such as RECORD_AUDIO allowed and READ_MEDIA_AUDIO denied, therefore goes to
            // checkPermissionResult.
            if (PermissionHelper.hasPermissions(
                    this, *requiredPermissions
                )
            ) {
                // The key_tracking_screen_from extra carries this class's simple name,
                // PermissionActivity. No finish() follows, so this screen stays under MainActivity
                // in the back stack.
                Intent(this, MainActivity::class.java).also { intent ->
                    intent.putExtra(
                        "key_tracking_screen_from", this::class.java.simpleName
                    )

                    startActivity(intent)
                }
            } else {
                // The request code, names and results are passed on unchanged, and
                // PermissionHelper decides what a denial leads to.
                PermissionHelper.checkPermissionResult(requestCode, permissions, grantResults, this)
            }
        } else {
            if (PermissionHelper.hasPermissions(
                    this, *requiredPermissions
                )
            ) {
                Intent(this, MainActivity::class.java).also { intent ->
                    intent.putExtra(
                        "key_tracking_screen_from", this::class.java.simpleName
                    )

                    startActivity(intent)
                }
            } else {
                PermissionHelper.checkPermissionResult(requestCode, permissions, grantResults, this)
            }
        }
    }

    /**
     * Reads the native_permission flag only when a network is available. The shimmer is hidden on
     * every path: offline, config not initialized, flag off, lookup throwing, or flag on.
     */
    fun loadNativeAd() {
        if (ActivityUtils.isNetworkAvailable(this)) {
            var isEnableAd = false
            try {
                // Before RemoteConfig is initialized the flag counts as false, and an exception
                // from getBoolean also leaves it false.
                isEnableAd =
                    if (RemoteConfig.initialized) RemoteConfig.remoteConfig.getBoolean("native_permission")
                    else false
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (isEnableAd) {
                mBinding.shimmerLayout.shimmer.hide()
                return
            }
        }
        mBinding.shimmerLayout.shimmer.hide()
    }

    /**
     * AdManager calls this through the adListener set in initViews.
     */
    override fun onLoadFailed() {
        mBinding.shimmerLayout.shimmer.hide()
    }

    override fun getLayoutActivity(): Int {
        return R.layout.activity_permission
    }

    /**
     * The identity test (===) leaves alone a listener that another screen registered after this
     * one.
     */
    override fun onDestroy() {
        super.onDestroy()
        // A closed screen takes no more ad callbacks.
        if (AdManager.adListener === this) AdManager.adListener = null
    }

    /**
     * A load reported by AdManager reruns loadNativeAd, which reads the flag again and hides the
     * shimmer.
     */
    override fun onLoaded() {
        loadNativeAd()
    }

    override fun onClickViews() {
        super.onClickViews()
        // Runs the same flow as the button below. If the whole set is held it starts MainActivity;
        // otherwise it requests the set with the txt_request_permission text, and the outcome
        // arrives in onRequestPermissionsResult.
        mBinding.checkLayout.setOnClick {
            val requiredPermissions =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
                    android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_MEDIA_AUDIO
                )
                else arrayOf(
                    android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionHelper.hasPermissions(
                        this, *requiredPermissions
                    )
                ) {
                    // The class literal gives the same simple name that onRequestPermissionsResult
                    // puts in this extra.
                    Intent(this, MainActivity::class.java).also { intent ->
                        intent.putExtra(
                            "key_tracking_screen_from",
                            PermissionActivity::class.java.simpleName
                        )

                        startActivity(intent)
                    }
                } else PermissionHelper.requestPermissions(
                    this, getString(R.string.txt_request_permission), *requiredPermissions
                )
            } else {
                if (PermissionHelper.hasPermissions(
                        this, *requiredPermissions
                    )
                ) {
                    Intent(this, MainActivity::class.java).also { intent ->
                        intent.putExtra(
                            "key_tracking_screen_from",
                            PermissionActivity::class.java.simpleName
                        )

                        startActivity(intent)
                    }
                } else PermissionHelper.requestPermissions(
                    this, getString(R.string.txt_request_permission), *requiredPermissions
                )
            }
        }
        // Duplicates the checkLayout handler, so either view can start the request or open
        // MainActivity.
        mBinding.button.setOnClick {
            val requiredPermissions =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
                    android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_MEDIA_AUDIO
                )
                else arrayOf(
                    android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionHelper.hasPermissions(
                        this, *requiredPermissions
                    )
                ) {
                    Intent(this, MainActivity::class.java).also { intent ->
                        intent.putExtra(
                            "key_tracking_screen_from",
                            PermissionActivity::class.java.simpleName
                        )

                        startActivity(intent)
                    }
                } else PermissionHelper.requestPermissions(
                    this, getString(R.string.txt_request_permission), *requiredPermissions
                )
            } else {
                if (PermissionHelper.hasPermissions(
                        this, *requiredPermissions
                    )
                ) {
                    Intent(this, MainActivity::class.java).also { intent ->
                        intent.putExtra(
                            "key_tracking_screen_from",
                            PermissionActivity::class.java.simpleName
                        )

                        startActivity(intent)
                    }
                } else PermissionHelper.requestPermissions(
                    this, getString(R.string.txt_request_permission), *requiredPermissions
                )
            }
        }
    }
}
