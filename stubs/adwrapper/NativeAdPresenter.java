// Stand-in for the ad wrapper's facade (native ads and interstitials). No ad is ever served: every load ends in onAdFailedToLoad on the main thread, and a
// show with no ad goes straight to onNextAction.
package adwrapper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import admodel.AdErrorWrapper;
import admodel.InterstitialAdWrapper;
import admodel.NativeAdWrapper;

public final class NativeAdPresenter {
    private static NativeAdPresenter instance;

    /** Which mediation serves ads (0 AdMob, 1 AppLovin), the network type and the banner unit. */
    public static final class Config {
        public int mediationProvider = 0;
        public String networkType = "";
        public String adUnitId = "";
    }

    public final Config config = new Config();

    public static synchronized NativeAdPresenter getInstance() {
        if (instance == null) {
            instance = new NativeAdPresenter();
        }
        return instance;
    }

    private void fail(AdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new AdErrorWrapper("No fill")));
    }

    /** Loads a native ad into the callback only. */
    public void loadNativeAd(Activity activity, String adUnitId, int layoutId, AdCallback callback) { fail(callback); }

    /** Loads a native ad and shows it in the container, the shimmer standing in until then. */
    public void loadNativeAd(Activity activity, String adUnitId, int layoutId, FrameLayout container, ShimmerFrameLayout shimmer, AdCallback callback) { fail(callback); }

    /** Shows a loaded native ad in the container in place of the shimmer. */
    public void populateUnifiedNativeAdView(Activity activity, NativeAdWrapper nativeAd, FrameLayout container, ShimmerFrameLayout shimmer) {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        container.removeAllViews();
        if (nativeAd != null && nativeAd.adView != null) {
            container.addView(nativeAd.adView);
        }
    }

    /** Loads an interstitial; the result goes to onInterstitialLoad or onAdFailedToLoad. */
    public void loadInter(Activity activity, String adUnitId, AdCallback callback) { fail(callback); }

    /** Shows an interstitial. None is ever loaded here, so there is nothing to show and the flow goes on. */
    public void showInter(Activity activity, InterstitialAdWrapper interstitialAd, AdCallback callback) {
        callback.onNextAction();
    }
}
