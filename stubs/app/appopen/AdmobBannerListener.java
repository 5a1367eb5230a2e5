// Stand-in for the ad wrapper's AdMob banner listener: swaps the shimmer placeholder for the
// banner once it loads, and takes both away when it fails.
package app.appopen;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import adconfig.BaseConfig;

public final class AdmobBannerListener extends AdListener {
    public final ShimmerFrameLayout shimmerLayout;
    public final FrameLayout bannerContainer;
    public final String adUnitId;

    public AdmobBannerListener(AdmobManager manager, ShimmerFrameLayout shimmerLayout, FrameLayout bannerContainer, AdView adView, String networkType, String adUnitId) {
        this.shimmerLayout = shimmerLayout;
        this.bannerContainer = bannerContainer;
        this.adUnitId = adUnitId;
    }

    public AdmobBannerListener(AdmobManager manager, ShimmerFrameLayout shimmerLayout, FrameLayout bannerContainer, BaseConfig config, AdView adView, String adUnitId) {
        this(manager, shimmerLayout, bannerContainer, adView, "", adUnitId);
    }

    @Override
    public void onAdClicked() {
        com.vungle.warren.utility.AdUtils.logAdClick(bannerContainer.getContext(), adUnitId);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("Admob", "onAdFailedToLoad: banner " + error.getMessage());
        shimmerLayout.stopShimmer();
        bannerContainer.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        bannerContainer.setVisibility(View.VISIBLE);
    }
}
