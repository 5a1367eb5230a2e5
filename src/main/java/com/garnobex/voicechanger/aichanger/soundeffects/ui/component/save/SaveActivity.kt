/*
 * Shows the screen reached after a save and, when the remote flag "native_save" is on, fills
 * mBinding.frame with a native ad. A loaded ad is kept in AdManager.nativeAdSave, so later visits
 * only populate the view instead of requesting again. On a load or show failure, or with the flag
 * off, the frame is emptied. Back and the first image leave through onFinish, while the second
 * image starts MainActivity and finishes this screen.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.save

import admodel.AdErrorWrapper
import admodel.NativeAdWrapper
import app.ads.manager.AdManager
import app.ads.manager.RemoteConfig
import app.base.BaseActivity
import com.garnobex.voicechanger.aichanger.soundeffects.R
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.main.MainActivity
import app.databinding.HomeBaseBinding
import extensions.singleClick
import adwrapper.AdCallback
import adwrapper.NativeAdPresenter

class SaveActivity :
    BaseActivity<HomeBaseBinding>() {
    override fun getLayoutActivity() = R.layout.activity_save

    override fun onBackPressed() {
        onFinish()
    }

    override fun initViews() {
        super.initViews()

        // Before RemoteConfig reports initialized, or if reading throws, the flag counts as false,
        // so the ad area stays empty rather than waiting for the fetch.
        val showAd = try {
            if (RemoteConfig.initialized) {
                RemoteConfig.remoteConfig.getBoolean("native_save")
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (showAd) {
            // A native ad loaded on an earlier visit stays in AdManager.nativeAdSave and is
            // reused; a new request is made only when none is cached.
            if (AdManager.nativeAdSave == null) {
                NativeAdPresenter.getInstance()
                    .loadNativeAd(
                        this@SaveActivity,
                        "YOUR_NATIVE_SAVE_AD_UNIT_ID",
                        R.layout.native_small,
                        mBinding.frame,
                        mBinding.shimmerLayout.shimmerLayout,
                        object : AdCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAdWrapper) {
                                super.onNativeAdLoaded(nativeAd)
                                // Storing the ad here is what lets the else branch below reuse it
                                // on the next visit.
                                AdManager.nativeAdSave = nativeAd
                            }

                            override fun onAdFailedToLoad(error: AdErrorWrapper?) {
                                super.onAdFailedToLoad(error)
                                // Removing the frame's children keeps a failed load from leaving
                                // the ad area on screen; the show-failure handler below does the
                                // same.
                                mBinding.frame.removeAllViews()
                            }

                            override fun onAdFailedToShow(error: AdErrorWrapper?) {
                                super.onAdFailedToShow(error)
                                mBinding.frame.removeAllViews()
                            }
                        })

            } else {

                NativeAdPresenter.getInstance()
                    .populateUnifiedNativeAdView(
                        this,
                        AdManager.nativeAdSave,
                        mBinding.frame,
                        mBinding.shimmerLayout.shimmerLayout
                    )
            }
        } else {

            mBinding.frame.removeAllViews()
        }
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.apply {
            imageFirst.singleClick {
                onFinish()
            }
            imageSecond.singleClick {
                // Finishing after starting MainActivity keeps this screen off the back stack,
                // unlike imageFirst, which goes through onFinish like the back button.
                showActivity(MainActivity::class.java, null)
                finish()
            }
        }

    }
}
