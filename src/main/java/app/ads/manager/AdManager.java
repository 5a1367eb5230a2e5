/*
 * Holds app-wide ad state in static fields and builds banners for either mediation provider.
 * loadBanner reads the provider from NativeAdPresenter's config: 1 builds an AppLovin MAX ad view
 * handled by BannerAdListener, 0 builds a Google Mobile Ads AdView handled by AdmobBannerListener,
 * and any other value does nothing. Both paths show the shimmer placeholder before loading and
 * leave it to the listener to hide. The interstitial fields are filled by the primary and
 * secondary interstitial listeners as their loads complete.
 */
package app.ads.manager;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import adlisteners.PaidEventLogger;

import com.applovin.mediation.ads.MaxAdView;
import com.garnobex.voicechanger.aichanger.soundeffects.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;

import extensions.ActivityUtils;

public final class AdManager {
    @SuppressLint("StaticFieldLeak")
    public static admodel.NativeAdWrapper nativeAdList;
    @SuppressLint("StaticFieldLeak")
    public static admodel.NativeAdWrapper nativeAdLanguage;
    @SuppressLint("StaticFieldLeak")
    public static admodel.NativeAdWrapper nativeAdOnBoarding;
    @SuppressLint("StaticFieldLeak")
    public static admodel.NativeAdWrapper nativeAdHomeSmall;
    @SuppressLint("StaticFieldLeak")
    public static admodel.NativeAdWrapper nativeAdVoiceEffect;
    @SuppressLint("StaticFieldLeak")
    public static admodel.NativeAdWrapper nativeAdSave;
    public static NativeAdCallback adListener = null;
    public static boolean adsInitialized = false;
    /**
     * Null until PrimaryInterstitialListener receives a loaded ad, and each later load overwrites
     * it.
     */
    public static admodel.InterstitialAdWrapper interstitialAd = null;
    /**
     * Written the same way by SecondaryInterstitialListener.
     */
    public static admodel.InterstitialAdWrapper secondInterstitialAd = null;
    public static long lastShownTime = 0;

    public static void loadBanner(AppCompatActivity activity, String adUnitId, FrameLayout bannerAd, boolean isLoad) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // With no network, or when the caller passes isLoad false, the given container is emptied
        // and nothing loads. bannerAd is used only here, because both load paths look up
        // R.id.banner_container on the activity instead.
        if (!ActivityUtils.isNetworkAvailable(activity) || !isLoad) {
            bannerAd.removeAllViews();
            return;
        }
        adwrapper.NativeAdPresenter presenter = adwrapper.NativeAdPresenter.getInstance();
        int service = presenter.config.mediationProvider;
        // Provider 0 falls through to the AdMob path below, 1 takes the MAX branch, and anything
        // else returns with the shimmer untouched.
        if (service != 0) {
            if (service != 1) {
                return;
            }
            app.ads.listeners.AppLovinAdManager appLovinAdManager = app.ads.listeners.AppLovinAdManager.getInstance();
            FrameLayout banner = activity.findViewById(R.id.banner_container);
            ShimmerFrameLayout shimmerBanner = activity.findViewById(R.id.shimmer_container_banner);
            shimmerBanner.setVisibility(View.VISIBLE);
            shimmerBanner.startShimmer();
            MaxAdView maxAdView = new MaxAdView(adUnitId, activity);
            // Revenue events from this view go to a PaidEventLogger constructed with 2.
            maxAdView.setRevenueListener(new PaidEventLogger(2));
            int heightPx = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
            // Full width and a fixed height from R.dimen.banner_height.
            maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
            banner.addView(maxAdView);
            maxAdView.setListener(new app.ads.listeners.BannerAdListener(appLovinAdManager, shimmerBanner, banner));
            maxAdView.loadAd();
            return;
        }
        app.appopen.AdmobManager admobManager = app.appopen.AdmobManager.getInstance();
        String networkType = presenter.config.networkType;
        FrameLayout banner = activity.findViewById(R.id.banner_container);
        ShimmerFrameLayout shimmerBanner = activity.findViewById(R.id.shimmer_container_banner);
        Boolean isCollapsible = Boolean.FALSE;
        // A unit id found in R.array.list_id_test only triggers an alert, and the load still goes
        // ahead.
        if (Arrays.asList(activity.getResources().getStringArray(R.array.list_id_test)).contains(adUnitId)) {
            app.appopen.AdmobManager.showTestIdAlert(activity, 2, adUnitId);
        }
        shimmerBanner.setVisibility(View.VISIBLE);
        shimmerBanner.startShimmer();
        try {
            AdView adView = new AdView(activity);
            adView.setAdUnitId(adUnitId);
            banner.addView(adView);
            AdSize adSize = app.appopen.AdmobManager.getAdSize(activity, isCollapsible, "BANNER_INLINE_LARGE_STYLE");
            // Converts the ad size's dp height to pixels with the system display density and
            // rounds it. For example, 50 dp at density 2.75 gives 137.5 + 0.5 = 138 px, so the
            // placeholder matches the ad's height.
            shimmerBanner.getLayoutParams().height = (int) (adSize.getHeight() * Resources.getSystem().getDisplayMetrics().density + 0.5f);
            adView.setAdSize(adSize);
            adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            adView.setAdListener(new app.appopen.AdmobBannerListener(admobManager, shimmerBanner, banner, adView, networkType, adUnitId));
            adView.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
