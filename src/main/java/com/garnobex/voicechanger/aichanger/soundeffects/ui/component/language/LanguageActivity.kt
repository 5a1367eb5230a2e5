/*
 * Shows the language list preselected from the stored code, plus an optional preloaded native ad,
 * and on confirm stores the chosen code and leaves. The screen that follows depends on the
 * KEY_SETTING extra: Home in a fresh cleared task, or onboarding told which screen it came from.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.language

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.manager.AdManager
import app.ads.manager.RemoteConfig
import app.base.BaseActivity
import app.databinding.LanguageBaseBinding
import com.garnobex.voicechanger.aichanger.soundeffects.R
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.main.MainActivity
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.on_boarding.OnBoardingActivity
import adwrapper.NativeAdPresenter

/**
 * Picks the app language. The code is stored as KEY_LANGUAGE, which BaseActivity.setLocale applies
 * on every screen. From the splash it goes on to onboarding; from Settings (KEY_SETTING) it goes
 * back to Home, started again so the new language shows.
 */
class LanguageActivity : BaseActivity<LanguageBaseBinding>() {
    private var adapter: LanguageAdapter? = null

    override fun getLayoutActivity() = R.layout.activity_language

    override fun initViews() {
        super.initViews()
        // A null read becomes an empty code, and the adapter replaces any code outside its list
        // with English.
        adapter = LanguageAdapter(prefs.getString("KEY_LANGUAGE", "") ?: "")
        mBinding.list.layoutManager = LinearLayoutManager(this)
        mBinding.list.adapter = adapter
        // The language native ad preloaded by the splash is shown when it is there.
        if (RemoteConfig.isNativeLanguageEnabled() && AdManager.nativeAdLanguage != null) {
            NativeAdPresenter.getInstance().populateUnifiedNativeAdView(
                this, AdManager.nativeAdLanguage, mBinding.frame, mBinding.nativeAd.shimmer
            )
        } else {
            // Without an ad, the frame is emptied so no placeholder stays on screen.
            mBinding.frame.removeAllViews()
        }
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.image.setOnClickListener {
            // apply writes to disk in the background, but the value is in memory at once, so the
            // next screen already reads the new code.
            prefs.edit().putString("KEY_LANGUAGE", adapter?.selectedCode ?: "en").apply()
            if (intent.getBooleanExtra("KEY_SETTING", false)) {
                val intent = Intent(this, MainActivity::class.java)
                // Clearing the task drops the old Home and this screen, so Home is rebuilt under
                // the new locale.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            } else {
                val intent = Intent(this, OnBoardingActivity::class.java)
                intent.putExtra("key_tracking_screen_from", javaClass.simpleName)
                startActivity(intent)
            }
            // Either way, this screen leaves the back stack.
            finish()
        }
    }
}
