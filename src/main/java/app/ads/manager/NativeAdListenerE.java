package app.ads.manager;

public final class NativeAdListenerE extends g3.AdCallback {
    @Override
    public final void onAdFailedToLoad(h3.AdErrorWrapper adError) {
        super.onAdFailedToLoad(adError);
        // With no AdManager.adListener registered, the failure goes no further than the base
        // callback.
        NativeAdCallback nativeAdCallback = AdManager.adListener;
        if (nativeAdCallback == null || nativeAdCallback == null) {
            return;
        }
        nativeAdCallback.onLoadFailed();
    }

    @Override
    public final void onNativeAdLoaded(h3.NativeAdWrapper nativeAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        super.onNativeAdLoaded(nativeAd);
        // nativeAdTertiary is set before onLoaded fires, so the listener sees the new ad.
        AdManager.nativeAdTertiary = nativeAd;
        NativeAdCallback nativeAdCallback = AdManager.adListener;
        if (nativeAdCallback == null || nativeAdCallback == null) {
            return;
        }
        nativeAdCallback.onLoaded();
    }
}
