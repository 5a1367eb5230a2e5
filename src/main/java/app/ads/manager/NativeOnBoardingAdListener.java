/*
 * Reports native ad loads to AdManager. A loaded ad replaces the static nativeAdOnBoarding ad, a
 * slot it shares with NativeOnBoarding2AdListener. AdManager.adListener is then told onLoaded, or
 * onLoadFailed when loading fails.
 */
package app.ads.manager;

public final class NativeOnBoardingAdListener extends adwrapper.AdCallback {
    @Override
    public final void onAdFailedToLoad(admodel.AdErrorWrapper adError) {
        super.onAdFailedToLoad(adError);
        // With no AdManager.adListener registered, the failure goes no further than the base
        // callback.
        NativeAdCallback nativeAdCallback = AdManager.adListener;
        if (nativeAdCallback == null) {
            return;
        }
        nativeAdCallback.onLoadFailed();
    }

    @Override
    public final void onNativeAdLoaded(admodel.NativeAdWrapper nativeAd) {
        // A null ad throws here, before any state changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        super.onNativeAdLoaded(nativeAd);
        // nativeAdOnBoarding is set before onLoaded, so the listener finds the ad when it is
        // notified.
        AdManager.nativeAdOnBoarding = nativeAd;
        // Reading the field once into a local keeps the null check and the call on the same
        // listener.
        NativeAdCallback nativeAdCallback = AdManager.adListener;
        if (nativeAdCallback == null) {
            return;
        }
        nativeAdCallback.onLoaded();
    }
}
