/*
 * Runs the settings screen: it labels the app version and wires each row to an action. Those
 * actions are opening LanguageActivity with KEY_SETTING set to true, showing a rating dialog built
 * from a later callback and a rate callback, or handing the privacy policy address to another app
 * through ACTION_VIEW. Back and the back icon both leave through onFinish.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.base.BaseActivity
import com.garnobex.voicechanger.aichanger.soundeffects.R
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.language.LanguageActivity
import app.databinding.BaseSettingsBinding
import app.dialog.RatingAppDialog
import extensions.singleClick
import app.common.LaterCallback
import app.common.RateCallback

class SettingActivity : BaseActivity<BaseSettingsBinding>() {
    override fun getLayoutActivity() = R.layout.activity_settings

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        super.initViews()
        // The label is the localized prefix joined with a fixed version string, which is why the
        // concatenation lint warning is suppressed.
        mBinding.tvVersion.text = getString(R.string.txt_version) + ": 1.2.0"
    }

    override fun onBackPressed() {
        onFinish()
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.apply {
            ivBack.singleClick {
                onFinish()
            }
            lnLanguage.singleClick {
                showActivity(
                    LanguageActivity::class.java, bundleOf(Pair("KEY_SETTING", true))
                )
            }
            lnRateUs.singleClick {
                val laterCallback = LaterCallback(
                    this@SettingActivity,
                    false,
                    false
                )
                val ratingAppDialog = RatingAppDialog(
                    this@SettingActivity,
                    laterCallback,
                    RateCallback(false, this@SettingActivity)
                )

                try {
                    // show() throws BadTokenException when the window token is no longer valid,
                    // such as after the activity has begun finishing; catching it keeps a late tap
                    // from crashing the screen.
                    ratingAppDialog.show()
                } catch (e: WindowManager.BadTokenException) {
                    e.printStackTrace()
                }
            }
            lnPrivacyPolicy.singleClick {
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy"))
                startActivity(intent)
            }
        }
    }
}
