/*
 * Drives a banner slot's visibility from AppLovin MAX ad view callbacks. AdManager.loadBanner
 * shows and starts the shimmer placeholder, attaches an ad view to the container and registers
 * this listener. The load outcome then ends the shimmer and either reveals or collapses the
 * container. Clicks are passed on for logging, and the display, expand, collapse and hide
 * callbacks do nothing.
 */
package app.ads.listeners;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class BannerAdListener implements MaxAdViewAdListener {
    /**
     * Supplies only the context used when logging clicks.
     */
    public final AppLovinAdManager appLovinAdManager;
    public final ShimmerFrameLayout shimmerLayout;
    public final FrameLayout bannerContainer;

    @Override
    public final void onAdClicked(MaxAd ad) {
        // Passes the manager's context and the clicked ad's unit id to AdUtils.logAdClick.
        com.vungle.warren.utility.AdUtils.logAdClick(appLovinAdManager.context, ad.getAdUnitId());
    }

    public BannerAdListener(AppLovinAdManager appLovinAdManager, ShimmerFrameLayout shimmerFrameLayout, FrameLayout frameLayout) {
        this.appLovinAdManager = appLovinAdManager;
        this.shimmerLayout = shimmerFrameLayout;
        this.bannerContainer = frameLayout;
    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdExpanded(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        // The MAX error's message and numeric code go to the error log before the views are
        // collapsed.
        Log.e("AppLovin", "onAdLoadFailed: banner " + error.getMessage() + "   code:" + error.getCode());
        // On failure both the container and the shimmer go GONE, so the banner slot takes no
        // space at all.
        shimmerLayout.stopShimmer();
        this.bannerContainer.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        Log.d("AppLovin", "onAdLoaded: banner");
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        // The shimmer goes GONE and the container turns VISIBLE only after the ad has loaded.
        this.bannerContainer.setVisibility(View.VISIBLE);
    }
}
