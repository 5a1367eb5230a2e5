package app.ads.listeners;

import android.util.Log;

import com.ads.mia.applovin.AppOpenMax;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Forwards AppLovin app-open events into the shared AppOpenMax state.
 */
public final class AppOpenAdListener implements MaxAdListener {
    public final AppOpenMax appOpenMax;

    @Override
    public final void onAdClicked(MaxAd ad) {
        Log.d("AppOpenMax", "onAdClicked: ");
        // isClicked is set on click and never cleared here.
        appOpenMax.isClicked = true;
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.d("AppOpenMax", "onAdDisplayFailed: ");
        // Display failure and hide both start a new load right away, so another ad can be ready
        // for the next show.
        appOpenMax.appOpenAd.loadAd();
        appOpenMax.clearClicked();
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        // isShowingAd is true from display until hide; a display failure does not reset it.
        appOpenMax.isShowingAd = true;
        Log.d("AppOpenMax", "onAdDisplayed: ");
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        Log.d("AppOpenMax", "onAdHidden: ");
        appOpenMax.appOpenAd.loadAd();
        appOpenMax.clearClicked();
        appOpenMax.isShowingAd = false;
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("AppOpenMax", "onAdLoadFailed: ");
        // A load failure calls clearClicked() but starts no new load here.
        appOpenMax.clearClicked();
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        Log.d("AppOpenMax", "onAdLoaded: ");
    }

    public AppOpenAdListener(AppOpenMax appOpenMax) {
        this.appOpenMax = appOpenMax;
    }
}
