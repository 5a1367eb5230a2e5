/*
 * Passes native ad load results to AdManager. A loaded ad goes into the static nativeAdLanguage
 * slot, which NativeLanguageAdListener also writes, so the later load wins. AdManager.adListener
 * is then told onLoaded, or onLoadFailed on failure.
 */
package app.ads.manager;

public final class NativeLanguage2AdListener extends adwrapper.AdCallback {
    @Override
    public final void onAdFailedToLoad(admodel.AdErrorWrapper adError) {
        super.onAdFailedToLoad(adError);
        // With no AdManager.adListener registered, the failure reaches only the base callback.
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
        // The slot is written before onLoaded fires, so the listener already sees the new ad in
        // AdManager.nativeAdLanguage.
        AdManager.nativeAdLanguage = nativeAd;
        // The field is read once into a local, so the null check and the call use the same
        // listener even if the field changes in between.
        NativeAdCallback nativeAdCallback = AdManager.adListener;
        if (nativeAdCallback == null) {
            return;
        }
        nativeAdCallback.onLoaded();
    }
}
