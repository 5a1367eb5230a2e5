/*
 * Handles the load result of the home screen's small native ad: a loaded ad is stored in
 * AdManager, and a failure empties the home ad frame.
 */
package base

import app.ads.manager.AdManager
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.main.MainActivity
import adwrapper.AdCallback
import admodel.AdErrorWrapper
import admodel.NativeAdWrapper

/** Home's small native ad: keeps a loaded ad for the next visit, hides the slot when none comes. */
class NativeLoadCallback(private val activity: MainActivity) : AdCallback() {
    override fun onNativeAdLoaded(nativeAd: NativeAdWrapper?) {
        super.onNativeAdLoaded(nativeAd)
        // The ad is only stored here, not shown; a null ad replaces whatever ad was stored before.
        AdManager.nativeAdHomeSmall = nativeAd
    }

    override fun onAdFailedToLoad(error: AdErrorWrapper?) {
        super.onAdFailedToLoad(error)
        activity.mBinding.frAds.removeAllViews()
    }
}
