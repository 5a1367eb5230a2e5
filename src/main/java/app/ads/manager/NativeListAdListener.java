/*
 * Stores each loaded native ad in the static AdManager.nativeAdList slot, replacing the one
 * before; failures are left to the base callback.
 */
package app.ads.manager;

/**
 * Only fills AdManager.nativeAdList; it sends no callback to AdManager.adListener on load or
 * failure.
 */
public final class NativeListAdListener extends adwrapper.AdCallback {
    @Override
    public final void onNativeAdLoaded(admodel.NativeAdWrapper nativeAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        super.onNativeAdLoaded(nativeAd);
        AdManager.nativeAdList = nativeAd;
    }
}
