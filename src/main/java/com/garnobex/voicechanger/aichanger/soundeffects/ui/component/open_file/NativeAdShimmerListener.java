package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.open_file;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ads.manager.AdManager;

import app.util.ViewUtils;

import adwrapper.AdCallback;

import admodel.AdErrorWrapper;
import admodel.NativeAdWrapper;

/**
 * Ad callback that removes the shimmer placeholder when a native ad fails to load or show, and
 * keeps a loaded ad as the shared list ad (AdManager.nativeAdList).
 */
public final class NativeAdShimmerListener extends AdCallback {
    public final ShimmerFrameLayout shimmerLayout;

    public NativeAdShimmerListener(ShimmerFrameLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final void onAdFailedToLoad(AdErrorWrapper adError) {
        super.onAdFailedToLoad(adError);
        ViewUtils.removeFrameLayout(shimmerLayout);
    }

    @Override
    public final void onAdFailedToShow(AdErrorWrapper adError) {
        super.onAdFailedToShow(adError);
        ViewUtils.removeFrameLayout(shimmerLayout);
    }

    @Override
    public final void onNativeAdLoaded(NativeAdWrapper nativeAd) {
        super.onNativeAdLoaded(nativeAd);
        // Replaces any previously stored ad; on success the shimmer is not removed here.
        AdManager.nativeAdList = nativeAd;
    }
}
