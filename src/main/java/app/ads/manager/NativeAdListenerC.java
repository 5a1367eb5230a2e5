package app.ads.manager;

/**
 * Only fills AdManager.nativeAdPrimary; it sends no callback to AdManager.adListener on load or
 * failure.
 */
public final class NativeAdListenerC extends g3.AdCallback {
    @Override
    public final void onNativeAdLoaded(h3.NativeAdWrapper nativeAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        super.onNativeAdLoaded(nativeAd);
        AdManager.nativeAdPrimary = nativeAd;
    }
}
