/*
 * Reports native ad loads to AdManager. A loaded ad replaces whatever sits in the static
 * nativeAdLanguage slot, which NativeLanguage2AdListener also fills, and AdManager.adListener then
 * hears onLoaded; a failure becomes onLoadFailed.
 */
package app.ads.manager;

public final class NativeLanguageAdListener extends adwrapper.AdCallback {
    @Override
    public final void onAdFailedToLoad(admodel.AdErrorWrapper adError) {
        super.onAdFailedToLoad(adError);
        NativeAdCallback nativeAdCallback = AdManager.adListener;
        // With no AdManager.adListener registered, the failure is dropped after the base callback.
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
        // Overwrites AdManager.nativeAdLanguage before notifying, so the listener reads the new
        // ad.
        AdManager.nativeAdLanguage = nativeAd;
        // The listener is read once into a local, so a concurrent change to the field cannot split
        // the check from the call.
        NativeAdCallback nativeAdCallback = AdManager.adListener;
        if (nativeAdCallback == null) {
            return;
        }
        nativeAdCallback.onLoaded();
    }
}
