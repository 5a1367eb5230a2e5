/*
 * Forwards the full-screen events of an app-open ad to an AdEventCallback, so the caller hears
 * when the ad is shown, clicked, dismissed or fails to show. Clicks are also logged with the
 * manager's ad unit id and the stored context.
 */
package app.appopen;

import android.content.Context;
import android.util.Log;

import adcallback.AdEventCallback;

import com.ads.mia.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenContentCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;
    public final AdEventCallback callback;
    public final Context context;

    public AppOpenContentCallback(AppOpenManager appOpenManager, AdEventCallback callback, Context context) {
        this.manager = appOpenManager;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // The click is reported with manager.adUnitId before the callback hears of it.
        com.vungle.warren.utility.AdUtils.logAdClick(this.context, this.manager.adUnitId);
        this.callback.onAdClicked();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // In this class only dismissal calls onNextAction; a failure to show passes the error on
        // without moving the caller forward.
        this.callback.onNextAction();
        Log.d("AppOpenSplash Failed", "onAdDismissedFullScreenContent: vao 1");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.callback.onAdFailedToShow(adError);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.callback.onAdShown();
    }
}
