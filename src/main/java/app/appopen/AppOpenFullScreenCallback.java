/*
 * Handles full-screen events for ads shown by the manager and keeps its shared state in step: the
 * static isShowingAd flag, splashAd and resumeAd. Showing sets the flag and clears splashAd, while
 * dismissal resets the flag and resumeAd and then loads a new ad.
 */
package app.appopen;

import android.app.Activity;

import com.ads.mia.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenFullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Activity activity = manager.currentActivity;
        // With no current activity the click is not logged, because the logging call needs an
        // activity as its context.
        if (activity == null) {
            return;
        }
        com.vungle.warren.utility.AdUtils.logAdClick(activity, manager.adUnitId);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dismissal clears resumeAd and the showing flag before loadAd(true) runs.
        manager.resumeAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd(true);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Clearing splashAd here keeps the splash retry from showing the same ad again.
        AppOpenManager.isShowingAd = true;
        manager.splashAd = null;
    }
}
