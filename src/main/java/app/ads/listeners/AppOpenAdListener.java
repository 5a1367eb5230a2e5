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
        AppOpenMax appOpenMax = this.appOpenMax;
        // isClicked is set on click and never cleared here.
        appOpenMax.isClicked = true;
        appOpenMax.getClass();
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.d("AppOpenMax", "onAdDisplayFailed: ");
        AppOpenMax appOpenMax = this.appOpenMax;
        // Display failure and hide both start a new load right away, so another ad can be ready
        // for the next show.
        appOpenMax.appOpenAd.loadAd();
        appOpenMax.clearClicked();
        appOpenMax.getClass();
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        AppOpenMax appOpenMax = this.appOpenMax;
        // isShowingAd is true from display until hide; a display failure does not reset it.
        appOpenMax.isShowingAd = true;
        Log.d("AppOpenMax", "onAdDisplayed: ");
        appOpenMax.getClass();
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        Log.d("AppOpenMax", "onAdHidden: ");
        AppOpenMax appOpenMax = this.appOpenMax;
        appOpenMax.appOpenAd.loadAd();
        appOpenMax.clearClicked();
        appOpenMax.isShowingAd = false;
        appOpenMax.getClass();
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("AppOpenMax", "onAdLoadFailed: ");
        AppOpenMax appOpenMax = this.appOpenMax;
        // A load failure calls clearClicked() but starts no new load here.
        appOpenMax.clearClicked();
        appOpenMax.getClass();
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        Log.d("AppOpenMax", "onAdLoaded: ");
        this.appOpenMax.getClass();
    }

    public AppOpenAdListener(AppOpenMax appOpenMax) {
        this.appOpenMax = appOpenMax;
    }
}
