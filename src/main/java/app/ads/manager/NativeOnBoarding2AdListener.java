/*
 * Passes native ad load results to AdManager. A loaded ad goes into the static nativeAdOnBoarding
 * slot, which NativeOnBoardingAdListener also writes, so whichever load finishes last wins.
 * AdManager.adListener then hears onLoaded, or onLoadFailed on failure.
 */
package app.ads.manager;

public final class NativeOnBoarding2AdListener extends adwrapper.AdCallback {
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
        // A null ad throws here, before the slot or the listener is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        super.onNativeAdLoaded(nativeAd);
        // nativeAdOnBoarding is set before onLoaded fires, so the listener sees the new ad.
        AdManager.nativeAdOnBoarding = nativeAd;
        // The field is read once into a local, so the null check and the call see the same
        // listener.
        NativeAdCallback nativeAdCallback = AdManager.adListener;
        if (nativeAdCallback == null) {
            return;
        }
        nativeAdCallback.onLoaded();
    }
}
