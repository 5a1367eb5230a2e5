/*
 * Drives app startup: it initializes Mobile Ads, starts a Firebase Remote Config fetch, and asks
 * for ad consent only on a connected launch where no consent flag has been stored yet. Every
 * consent outcome that reaches startCountdown, and each path that skips consent, funnels into one
 * timer, whose guard lets it start once. The timer hands off to loadAdsAndNavigate when the config
 * is ready and about 1.5 s have passed, or when it runs out. That method preloads native ads for
 * the language and onboarding screens into AdManager, then either loads an app open ad under a
 * timeout or opens LanguageActivity directly.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.splash

import app.ads.manager.AdManager
import app.ads.manager.NativeLanguageAdListener
import app.ads.manager.NativeLanguage2AdListener
import app.ads.manager.NativeOnBoardingAdListener
import app.ads.manager.NativeOnBoarding2AdListener
import app.ads.manager.RemoteConfig
import app.ads.manager.RemoteConfigSettingsBlock
import analytics.EventLogger
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.CountDownTimer
import android.os.Handler
import android.preference.PreferenceManager
import app.appopen.AdLoadFailHandler
import app.appopen.AppOpenLoadListener
import app.appopen.SplashShowRunnable
import callbacks.NextActionCallback
import com.ads.mia.admob.AppOpenManager
import com.bumptech.glide.Glide
import com.garnobex.voicechanger.aichanger.soundeffects.R
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.language.LanguageActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.vungle.warren.utility.AdUtils
import consent.ConsentListener
import com.google.android.ump.FormError
import core.AdsInitListener
import app.base.BaseActivity
import core.SplashAdCallback
import app.databinding.BaseSplashBinding
import logging.AppLogger
import adwrapper.NativeAdPresenter
import prefs.PrefsHelper

class SplashActivity : BaseActivity<BaseSplashBinding>(), RemoteConfig.RemoteConfigListener,
    ConsentListener {


    /**
     * Set only by onConfigReady once the fetch finishes; read by the countdown and by onResume.
     */
    var isConfigReady = false
    /**
     * Guards startCountdown so several consent callbacks still start only one timer.
     */
    var isCountdownStarted = false

    val activity: Activity
        get() = this

    private var canPersonalizeAds = true
    private var countDownTimer: CountDownTimer? = null

    override fun onConsentGranted() {
        EventLogger.getInstance().logEvent(null, "not_using_display_consent_1")
        // Storing user_global makes later launches skip the consent request in initViews.
        PrefsHelper.sharedPreferences.edit().putBoolean("user_global", true).commit()
        canPersonalizeAds = true

        startCountdown()
    }

    override fun onConsentStatus(result: Int) {
        // Only a status of 2 turns personalization off; any other value leaves it on.
        canPersonalizeAds = (result != 2)
        AppLogger.log("onConsentStatus: $result canPersonalized $canPersonalizeAds")

    }

    override fun onConsentResult(success: Boolean) {
        canPersonalizeAds = success
        if (canPersonalizeAds) {
            EventLogger.getInstance().logEvent(null, "agree_consent_1")
            // A refusal stores nothing here, so the next connected launch asks again unless
            // user_global has been set.
            PrefsHelper.sharedPreferences.edit().putBoolean("consent_app", true).commit()
        } else {
            AdUtils.consentInformation?.reset()
            EventLogger.getInstance().logEvent(null, "refuse_consent_1")
        }

        startCountdown()

        AppLogger.log("onConsentSuccess: $canPersonalizeAds")

    }

    override fun onConsentFormError(formError: FormError) {

        // A form error still starts the countdown with personalization on, so the failing form
        // does not hold up startup.
        canPersonalizeAds = true
        EventLogger.getInstance().logEvent(null, "consent_error_1")
        startCountdown()
    }

    override fun onConsentDialogShown() {
        EventLogger.getInstance().logEvent(null, "display_consent_1")
        AppLogger.log("onRequestShowDialog:")
    }

    override fun getLayoutActivity() = R.layout.activity_splash

    override fun initViews() {
        // Mobile Ads starts initializing here, before any ad load in loadAdsAndNavigate.
        MobileAds.initialize(
            this, AdsInitListener()
        )
        Glide.with(this)
            .load(R.mipmap.ic_launcher).into(mBinding.imgSplash)

        RemoteConfig.listener = this
        RemoteConfig.remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = remoteConfigSettings(RemoteConfigSettingsBlock.instance)
        val remoteConfig = RemoteConfig.remoteConfig
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(RemoteConfig.defaultValues)
        // addOnCompleteListener fires on success and on failure alike, so initialized means the
        // fetch finished, not that it succeeded; values then come from the activated config or the
        // defaults set just above.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { RemoteConfig.setInitialized(true); RemoteConfig.listener?.onConfigReady() }
        if (!PrefsHelper.sharedPreferences
                .getBoolean("consent_app", false) && !PrefsHelper.sharedPreferences
                .getBoolean("user_global", false)
        ) {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            val isConnected = activeNetwork?.isConnected == true

            // Without a network the consent request is skipped and the countdown starts at once.
            if (isConnected) {
                EventLogger.getInstance().logEvent(null, "load_consent_1")
                AdUtils.requestConsent(this)
            } else {
                startCountdown()
            }
        } else {
            startCountdown()
        }



    }

    fun onAdFailed() {

    }

    fun onAdShown() {

    }

    override fun onConfigReady() {

        isConfigReady = true

    }

    @Deprecated("Deprecated")
    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity closes every activity in this task below the splash as well.
        finishAffinity()
    }

    override fun onResume() {
        super.onResume()
        // Both flags are true only after the countdown has started and the config is ready, so
        // this runs when the splash resumes later, posting SplashShowRunnable with a 1 s delay and
        // a callback that opens the language screen.
        if (isConfigReady && isCountdownStarted) {
            val manager = AppOpenManager.getInstance()
            val callback = object : NextActionCallback {
                override fun onNextAction() {
                    openLanguageScreen()
                }
            }
            Handler(mainLooper).postDelayed(SplashShowRunnable(manager, this, callback), 1000)
        }
    }

    fun openLanguageScreen() {
        AdManager.lastShownTime = System.currentTimeMillis()
        val intent = Intent(this@SplashActivity, LanguageActivity::class.java)
        // The extra names this class as the screen the user came from, and finish() keeps the
        // splash out of the back stack.
        intent.putExtra("key_tracking_screen_from", this@SplashActivity.javaClass.simpleName)
        startActivity(intent)

        finish()
    }


    // Moves on early once the remote config is ready, otherwise when the timer runs out.
    private fun startCountdown() {
        if (isCountdownStarted) return
        isCountdownStarted = true

        // With 6500 ms total and 100 ms ticks, onTick can navigate only once fewer than 5000 ms
        // remain, that is after about 1.5 s; a config ready at 0.4 s still waits for the tick near
        // 1.6 s.
        val countdownMillis = 6500L
        val tickIntervalMillis = 100L

        countDownTimer = object : CountDownTimer(countdownMillis, tickIntervalMillis) {
            override fun onTick(millisUntilFinished: Long) {
                val navigateBelowMillisLeft = 5000

                if (isConfigReady && millisUntilFinished < navigateBelowMillisLeft) {


                    loadAdsAndNavigate(this@SplashActivity)
                    // cancel() stops the timer so onFinish does not navigate a second time.
                    cancel()
                }
            }

            override fun onFinish() {
                // When the config is ready, navigation belongs to onTick. This path covers a fetch
                // that never completed within 6.5 s, or one that completed after the last tick.
                loadAdsAndNavigate(this@SplashActivity)
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the splash before the countdown ends opens nothing after it.
        countDownTimer?.cancel()
        // The listener is cleared only if it is still this instance, so a newer registration is
        // not wiped.
        if (RemoteConfig.listener === this) RemoteConfig.listener = null
    }

    companion object {
        /**
         * Called once per countdown, from onTick or onFinish. Each native ad slot is loaded only
         * while AdManager holds none. COUNT_OPEN_APP false selects the first language and
         * onboarding ads, and true selects the second variants, each also gated by its own remote
         * flag.
         */
        fun loadAdsAndNavigate(activity: SplashActivity) {
            val preferencesLanguage =
                PreferenceManager.getDefaultSharedPreferences(activity)
            val isNotOpenFirstTime =
                preferencesLanguage.getBoolean("COUNT_OPEN_APP", false)
            if (AdManager.nativeAdLanguage == null) {
                if (RemoteConfig.isNativeLanguageEnabled() && !isNotOpenFirstTime) {
                    NativeAdPresenter.getInstance()
                        .loadNativeAd(
                            activity,
                            "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID",
                            R.layout.layout_native_language,
                            NativeLanguageAdListener()
                        )

                }
                // As with every flag read here, an uninitialized config or a read error means
                // false.
                val showAd2 = try {
                    if (RemoteConfig.initialized) {
                        RemoteConfig.remoteConfig.getBoolean("native_language_2")
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }

                if (showAd2 && isNotOpenFirstTime) {
                    NativeAdPresenter.getInstance()
                        .loadNativeAd(
                            activity,
                            "YOUR_NATIVE_LANGUAGE_2_AD_UNIT_ID",
                            R.layout.layout_native_language,
                            NativeLanguage2AdListener()
                        )

                }

            }

            val preferencesOnBoarding =
                PreferenceManager.getDefaultSharedPreferences(activity)
            val isNotOpenFirstTime2 =
                preferencesOnBoarding.getBoolean("COUNT_OPEN_APP", false)
            if (AdManager.nativeAdOnBoarding == null) {
                if (RemoteConfig.isNativeOnBoardingEnabled() && !isNotOpenFirstTime2) {

                    NativeAdPresenter.getInstance()
                        .loadNativeAd(
                            activity,
                            "YOUR_NATIVE_ON_BOARDING_AD_UNIT_ID",
                            R.layout.layout_native_on_boarding,
                            NativeOnBoardingAdListener()
                        )

                }
                val showIntro2 = try {
                    if (RemoteConfig.initialized) {
                        RemoteConfig.remoteConfig.getBoolean("native_on_boarding_2")
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                if (showIntro2 && isNotOpenFirstTime2) {

                    NativeAdPresenter.getInstance()
                        .loadNativeAd(
                            activity,
                            "YOUR_NATIVE_ON_BOARDING_2_AD_UNIT_ID",
                            R.layout.layout_native_on_boarding,
                            NativeOnBoarding2AdListener()
                        )

                }
            }


            // With inter_splash_image false, including before the config is initialized, no app
            // open ad is tried and the language screen opens directly.
            val showAdSplash = try {
                if (RemoteConfig.initialized) {
                    RemoteConfig.remoteConfig.getBoolean("inter_splash_image")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()

                false
            }
            if (showAdSplash) {
                val manager = AppOpenManager.getInstance()
                val callback = SplashAdCallback(activity)
                manager.adUnitId = "YOUR_APP_OPEN_SPLASH_AD_UNIT_ID"
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                if (!(connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected)) {
                    // Offline, no load is attempted; AdLoadFailHandler runs after 5 s with the
                    // splash callback.
                    Handler().postDelayed(AdLoadFailHandler(callback), 5000L)
                } else {
                    val currentTimeMillis = System.currentTimeMillis()
                    val timeoutRunnable = AdLoadFailHandler(callback)
                    val handler = Handler()
                    // The 25 s runnable covers a load that never answers; the handler, runnable
                    // and start time go to AppOpenLoadListener along with the callback.
                    handler.postDelayed(timeoutRunnable, 25000L)
                    val request = AdRequest.Builder().build()
                    AppOpenAd.load(
                        activity,
                        manager.adUnitId,
                        request,
                        1,
                        AppOpenLoadListener(manager, handler, timeoutRunnable, callback, currentTimeMillis, activity)
                    )
                }


            } else {
                activity.openLanguageScreen()
            }
        }

    }
}
