package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.open_file;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ads.manager.AdManager;

import app.utils.ViewUtils;

import g3.g_2;

import h3.b;
import h3.d_2;

/**
 * Ad callback that removes the shimmer placeholder when a native ad fails to load or show, and
 * keeps a loaded ad as the shared primary one.
 */
public final class NativeAdShimmerListener extends g_2 {
    public final ShimmerFrameLayout shimmerLayout;

    public NativeAdShimmerListener(ShimmerFrameLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final void onAdFailedToLoad(b adError) {
        super.onAdFailedToLoad(adError);
        ViewUtils.removeFrameLayout(shimmerLayout);
    }

    @Override
    public final void onAdFailedToShow(b adError) {
        super.onAdFailedToShow(adError);
        ViewUtils.removeFrameLayout(shimmerLayout);
    }

    @Override
    public final void onNativeAdLoaded(d_2 nativeAd) {
        super.onNativeAdLoaded(nativeAd);
        // Replaces any previously stored ad; on success the shimmer is not removed here.
        AdManager.nativeAdPrimary = nativeAd;
    }
}
