/*
 * Runs the home screen of a voice-changer app: it loads ads according to remote flags, may offer
 * the ad consent form again, and sends the user to four feature screens plus settings. Each
 * feature entry first checks a permission list that depends on the API level. pendingAction
 * remembers which entry was tapped, so onRequestPermissionsResult can resume it once access is
 * granted. All four open methods use the same interstitial cooldown, based on
 * AdManager.lastShownTime and AdManager.adsInitialized, which this screen shares with the rest of
 * the app. The back button may show a rating dialog, driven by a press count stored in the "data"
 * preferences.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.main

import android.os.Build
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import adwrapper.AdCallback
import adwrapper.NativeAdPresenter
import app.ads.manager.AdManager
import app.ads.manager.NativeListAdListener
import app.ads.manager.PrimaryInterstitialListener
import app.ads.manager.RemoteConfig
import app.base.BaseActivity
import base.NativeLoadCallback
import app.databinding.ContentBinding
import app.dialog.RatingAppDialog
import com.vungle.warren.utility.AdUtils
import consent.ConsentListener
import com.google.android.ump.FormError

import com.garnobex.voicechanger.aichanger.soundeffects.R
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.my_file.MyFileActivity
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.open_file.OpenFileActivity
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.record_and_change.RecordAndChangeActivity
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.settings.SettingActivity
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.text_to_audio.TextToAudioActivity

import extensions.OnTouchClickListener
import app.util.ViewUtils

import permission.PermissionHelper

import prefs.PrefsHelper

import app.common.LaterCallback
import app.common.RateCallback

import touch.TouchHelper

import extensions.ActivityUtils

class MainActivity : BaseActivity<ContentBinding>() {

    /**
     * Holds the entry waiting on a permission result: 1 record and change, 2 text to audio, 3 open
     * file, 4 my file. It starts at -1, which matches none of them.
     */
    var pendingAction: Int = -1
    companion object {
        const val START_INDEX = 0
    }

    override fun getLayoutActivity() = R.layout.activity_main


    override fun initViews() {
        super.initViews()
        setCountOpen()
        // Requests the native list ad without passing a container. Its result goes to
        // NativeListAdListener, not to a view on this screen.
        NativeAdPresenter.getInstance().loadNativeAd(
            this,
            "YOUR_NATIVE_LIST_AD_UNIT_ID",
            R.layout.native_list_item,
            NativeListAdListener()
        )

        // An interstitial is only requested when AdManager holds none, so one that is already
        // loaded is kept and not replaced.
        if (AdManager.interstitialAd == null) {
            // Each remote flag here is read the same way: false when RemoteConfig is not
            // initialized or the read throws. Ads therefore default to off when remote config is
            // unavailable.
            val interFunction = try {
                if (RemoteConfig.initialized) RemoteConfig.remoteConfig.getBoolean("inter_function") else false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (interFunction) NativeAdPresenter.getInstance()
                .loadInter(
                    this,
                    "YOUR_INTER_FUNCTION_AD_UNIT_ID",
                    PrimaryInterstitialListener()
                )
        }

        val bannerHome = try {
            if (RemoteConfig.initialized) RemoteConfig.remoteConfig.getBoolean("banner_home") else false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        // The flag is passed to loadBanner, not checked here, so AdManager decides what an off
        // flag does to frBanner.
        AdManager.loadBanner(
            this,
            "YOUR_BANNER_HOME_AD_UNIT_ID",
            mBinding.frBanner,
            bannerHome
        )

        val nativeHomeSmall = try {
            if (RemoteConfig.initialized) RemoteConfig.remoteConfig.getBoolean("native_home_small") else false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        // Needs both the flag and a network connection. If AdManager already caches a small home
        // native ad, it is drawn straight into frAds without a new request; otherwise a fresh load
        // is started with the shimmer placeholder.
        if (nativeHomeSmall && ActivityUtils.isNetworkAvailable(this)) {
            if (AdManager.nativeAdHomeSmall == null) NativeAdPresenter.getInstance()
                .loadNativeAd(
                    this,
                    "YOUR_NATIVE_HOME_SMALL_AD_UNIT_ID",
                    R.layout.native_small_cta_bottom,
                    mBinding.frAds,
                    mBinding.includeNativeSmallCTABottom.shimmer,
                    NativeLoadCallback(this)
                )
            else NativeAdPresenter.getInstance().populateUnifiedNativeAdView(
                this,
                AdManager.nativeAdHomeSmall,
                mBinding.frAds,
                mBinding.includeNativeSmallCTABottom.shimmer
            )
        } else {
            // With the flag off or no network, the ad container is removed from the layout so it
            // leaves no empty space.
            ViewUtils.gone(mBinding.frAds)
        }

        ActivityUtils.isMainOpened = true

        // The consent offer is only considered when neither consent_app nor user_global is stored
        // as true and the device is online.
        if (!PrefsHelper.sharedPreferences.getBoolean("consent_app", false) &&
            !PrefsHelper.sharedPreferences.getBoolean("user_global", false) && isNetworkAvailable()
        ) {
            val showConsent = try {
                if (RemoteConfig.initialized) RemoteConfig.remoteConfig.getBoolean("on_show_dialog_consent") else false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (showConsent)
                // Waits 5000 ms after setup. The isFinishing check stops the form from being
                // requested for a screen that was closed in the meantime.
                Handler().postDelayed({
                    if (!isFinishing) showConsentDialog(true)
                }, 5000)
        }
    }

    /**
     * Asks for ad consent again. An accepted consent is stored as consent_app, as the splash does;
     * a refusal or a form error stores nothing, so the offer comes back on a later visit.
     */
    private fun showConsentDialog(show: Boolean) {
        // The only caller in this class passes true.
        if (!show) return
        AdUtils.requestConsent(object : ConsentListener {
            override fun onConsentGranted() {}
            override fun onConsentStatus(result: Int) {}
            // Of the callbacks, only this one acts; the others are left empty.
            override fun onConsentResult(success: Boolean) {
                if (success) PrefsHelper.sharedPreferences.edit().putBoolean("consent_app", true).apply()
            }
            override fun onConsentFormError(formError: FormError) {}
            override fun onConsentDialogShown() {}
        })
    }


    override fun onBackPressed() {
        // Once "rated" is true, the count is neither read nor changed, and back simply closes the
        // app.
        if (!getSharedPreferences("data", MODE_PRIVATE).getBoolean("rated", false)) {
            // A missing count reads as 1, so the first back press on a fresh install falls in the
            // prompt list.
            val count: Int =
                getSharedPreferences("data", MODE_PRIVATE).getInt("counts", 1)
            // Ask for a rating only on some of the back presses
            if (count == 1 || count == 2 || count == 3 || count == 4 || count == 6 || count == 8 || count == 10
            ) {
                val rateDialog = RatingAppDialog(
                    this, LaterCallback(this, true, true), RateCallback(
                        true, this
                    )
                )
                // show() can throw BadTokenException when the window is no longer valid. Catching
                // it keeps back from crashing, and the return below still leaves the screen open.
                try {
                    rateDialog.show()
                } catch (e: WindowManager.BadTokenException) {
                    e.printStackTrace()
                }
                // Returning here skips both the increment and finishing, so this press only shows
                // the dialog. Whether the count moves on is left to the dialog callbacks.
                return
            }
            // Example: a stored 5 is not in the list, so it becomes 6 and the app closes; the next
            // back press reads 6 and shows the dialog.
            val sharedPreferences = getSharedPreferences("data", MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putInt("counts", sharedPreferences.getInt("counts", 1) + 1)
            // commit writes synchronously, so the new count is stored before the activities are
            // finished below.
            editor.commit()
        }
        // finishAffinity closes this activity and those below it in the task, so back leaves the
        // app and does not return to earlier screens.
        finishAffinity()
        finish()
    }


    override fun onClickViews() {
        super.onClickViews()
        // Settings opens directly, with no permission check and no interstitial.
        mBinding.lnSettings.setOnClickListener(ViewUtils.ClickListener {
            showActivity(SettingActivity::class.java, null)
        })

        // The four feature entries use TouchHelper.blockingTouch, not a plain click listener, and
        // each follows the same pattern: remember the entry, check permissions, then open or
        // request.
        TouchHelper.blockingTouch(mBinding.rlRecordChange, object : OnTouchClickListener {
            override fun onClick(v: View, event: MotionEvent) {
                // Set before the permission check, so the tap can be resumed if the user is asked
                // for access.
                pendingAction = 1
                // From API 33 (TIRAMISU), READ_MEDIA_AUDIO replaces the external storage
                // permissions. RECORD_AUDIO is required on every version and for every entry.
                val required = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf("android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_AUDIO")
                } else {
                    arrayOf("android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                }
                if (PermissionHelper.hasPermissions(this@MainActivity, *required)) {
                    openRecordAndChange()
                } else {
                    // The outcome arrives in onRequestPermissionsResult under
                    // PermissionHelper.REQUEST_CODE.
                    PermissionHelper.requestPermissions(this@MainActivity, getString(R.string.txt_request_permission), *required)
                }
            }
        })

        TouchHelper.blockingTouch(mBinding.lnTextToAudio, object : OnTouchClickListener {
            override fun onClick(v: View, event: MotionEvent) {
                // Text to audio requires the same list as record and change, including
                // RECORD_AUDIO.
                pendingAction = 2
                val required = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf("android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_AUDIO")
                } else {
                    arrayOf("android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                }
                if (PermissionHelper.hasPermissions(this@MainActivity, *required)) {
                    openTextToAudio()
                } else {
                    PermissionHelper.requestPermissions(this@MainActivity, getString(R.string.txt_request_permission), *required)
                }
            }
        })

        TouchHelper.blockingTouch(mBinding.lnOpenFile, object : OnTouchClickListener {
            override fun onClick(v: View, event: MotionEvent) {
                // Opening a file still requires RECORD_AUDIO along with media read access.
                pendingAction = 3
                val required = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf("android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_AUDIO")
                } else {
                    arrayOf("android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                }
                if (PermissionHelper.hasPermissions(this@MainActivity, *required)) {
                    openOpenFile()
                } else {
                    PermissionHelper.requestPermissions(this@MainActivity, getString(R.string.txt_request_permission), *required)
                }
            }
        })

        TouchHelper.blockingTouch(mBinding.lnMyFile, object : OnTouchClickListener {
            override fun onClick(v: View, event: MotionEvent) {
                // My file asks for the same permission list as the other entries.
                pendingAction = 4
                val required = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf("android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_AUDIO")
                } else {
                    arrayOf("android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                }
                if (PermissionHelper.hasPermissions(this@MainActivity, *required)) {
                    openMyFile()
                } else {
                    PermissionHelper.requestPermissions(this@MainActivity, getString(R.string.txt_request_permission), *required)
                }
            }
        })
    }

    /**
     * Only results for PermissionHelper.REQUEST_CODE are handled here. The check reads the full
     * list again instead of grantResults, so access that was already held also counts.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PermissionHelper.REQUEST_CODE) {
            val required = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf("android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_AUDIO")
            } else {
                arrayOf("android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE")
            }
            if (PermissionHelper.hasPermissions(this@MainActivity, *required)) {
                // pendingAction is not reset after dispatch, so it keeps the last tapped entry.
                // Any value other than 1 to 4 opens nothing.
                when (pendingAction) {
                    1 -> openRecordAndChange()
                    2 -> openTextToAudio()
                    3 -> openOpenFile()
                    4 -> openMyFile()
                }
            } else {
                // If any permission is still missing, the result is passed to
                // PermissionHelper.checkPermissionResult to handle.
                PermissionHelper.checkPermissionResult(requestCode, permissions, grantResults, this@MainActivity)
            }
        }
    }

    fun openMyFile() {
        val timeShowAds = RemoteConfig.getTimeShowAds()
        val currentTime = System.currentTimeMillis()
        // The cooldown is the remote value in seconds with a floor of 40 seconds. Example: 30
        // gives 40000 ms and 60 gives 60000 ms.
        val showAtLeast = if (timeShowAds >= 40L) timeShowAds * 1000 else 40000L
        // No interstitial during the cooldown or on the first navigation
        if (AdManager.lastShownTime > currentTime - showAtLeast || !AdManager.adsInitialized) {
            // Setting this flag on the skip path makes the first navigation after it was false
            // pass without an ad, and enables ads for later ones. The flag is shared by all four
            // open methods.
            AdManager.adsInitialized = true
            showActivity(MyFileActivity::class.java, null)
            return
        }
        // Navigation happens only inside onNextAction, so the next screen opens once the
        // interstitial flow reports it is done.
        NativeAdPresenter.getInstance().showInter(this, AdManager.interstitialAd, object : AdCallback() {
            override fun onNextAction() {
                super.onNextAction()
                showActivity(MyFileActivity::class.java, null)
                // The time is stamped after the ad flow ends, which restarts the cooldown for all
                // four entries.
                AdManager.lastShownTime = System.currentTimeMillis()
                // The used ad is dropped from AdManager so it is not shown again. Another one is
                // then requested only if inter_function is on.
                AdManager.interstitialAd = null
                val interFunction = try {
                    if (RemoteConfig.initialized) RemoteConfig.remoteConfig.getBoolean("inter_function") else false
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                if (interFunction) NativeAdPresenter.getInstance()
                    .loadInter(
                        this@MainActivity,
                        "YOUR_INTER_FUNCTION_AD_UNIT_ID",
                        PrimaryInterstitialListener()
                    )
            }
        })
    }

    fun openOpenFile() {
            val timeShowAds = RemoteConfig.getTimeShowAds()
            val currentTime = System.currentTimeMillis()
            val showAtLeast = if (timeShowAds >= 40L) timeShowAds * 1000 else 40000L
            // Same cooldown and first-navigation rule as openMyFile, here leading to
            // OpenFileActivity.
            if (AdManager.lastShownTime > currentTime - showAtLeast || !AdManager.adsInitialized) {
                AdManager.adsInitialized = true
                showActivity(OpenFileActivity::class.java, null)
                return
            }

            NativeAdPresenter.getInstance().showInter(this, AdManager.interstitialAd, object : AdCallback(){
                override fun onNextAction() {
                    super.onNextAction()
                    showActivity(OpenFileActivity::class.java, null)
                    AdManager.lastShownTime = System.currentTimeMillis()
                    // Clearing the shared interstitial also affects the other entries, which find
                    // none until the reload below completes.
                    AdManager.interstitialAd = null
                    val interFunction = try {
                        if (RemoteConfig.initialized) RemoteConfig.remoteConfig.getBoolean("inter_function") else false
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                    if (interFunction) NativeAdPresenter.getInstance()
                        .loadInter(
                            this@MainActivity,
                            "YOUR_INTER_FUNCTION_AD_UNIT_ID",
                            PrimaryInterstitialListener()
                        )
                }

            })
        }

        fun openRecordAndChange() {
            val timeShowAds = RemoteConfig.getTimeShowAds()
            val currentTime = System.currentTimeMillis()
            // Uses the same 40 second floor, so a remote value under 40 never shortens the gap
            // between interstitials.
            val showAtLeast = if (timeShowAds >= 40L) timeShowAds * 1000 else 40000L
            if (AdManager.lastShownTime > currentTime - showAtLeast || !AdManager.adsInitialized) {
                AdManager.adsInitialized = true
                showActivity(RecordAndChangeActivity::class.java, null)
                return
            }
            NativeAdPresenter.getInstance().showInter(this, AdManager.interstitialAd, object : AdCallback(){
                override fun onNextAction() {
                    super.onNextAction()
                    // The record screen opens before the timestamp and reload, the same order used
                    // by the other entries.
                    showActivity(RecordAndChangeActivity::class.java, null)
                    AdManager.lastShownTime = System.currentTimeMillis()
                    AdManager.interstitialAd = null
                    val interFunction = try {
                        if (RemoteConfig.initialized) RemoteConfig.remoteConfig.getBoolean("inter_function") else false
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                    if (interFunction) NativeAdPresenter.getInstance()
                        .loadInter(
                            this@MainActivity,
                            "YOUR_INTER_FUNCTION_AD_UNIT_ID",
                            PrimaryInterstitialListener()
                        )
                }
            })
        }

        fun openTextToAudio() {
            val timeShowAds = RemoteConfig.getTimeShowAds()
            val currentTime = System.currentTimeMillis()
            val showAtLeast = if (timeShowAds >= 40L) timeShowAds * 1000 else 40000L
            // If the cooldown is still running or this is the first navigation, the text-to-audio
            // screen opens at once and no interstitial is requested.
            if (AdManager.lastShownTime > currentTime - showAtLeast || !AdManager.adsInitialized) {
                AdManager.adsInitialized = true
                showActivity(TextToAudioActivity::class.java, null)
                return
            }
            NativeAdPresenter.getInstance().showInter(this, AdManager.interstitialAd, object : AdCallback(){
                override fun onNextAction() {
                    super.onNextAction()
                    showActivity(TextToAudioActivity::class.java, null)
                    AdManager.lastShownTime = System.currentTimeMillis()
                    AdManager.interstitialAd = null
                    // The reload depends on inter_function read at this moment, so a flag changed
                    // remotely since startup is respected.
                    val interFunction = try {
                        if (RemoteConfig.initialized) RemoteConfig.remoteConfig.getBoolean("inter_function") else false
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                    if (interFunction) NativeAdPresenter.getInstance()
                        .loadInter(
                            this@MainActivity,
                            "YOUR_INTER_FUNCTION_AD_UNIT_ID",
                            PrimaryInterstitialListener()
                        )
                }

            })
        }
    }
