/*
 * Receives the result of a splash app-open ad load that began at loadStartTime. On either outcome
 * the pending timeout runnable is cancelled first. A failure reports a null error and moves the
 * caller on. A success stores the ad in the manager, attaches revenue logging and schedules
 * showSplashAd on the context.
 */
package app.appopen;

import android.content.Context;
import android.os.Handler;

import adcallback.AdEventCallback;

import com.ads.mia.admob.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;


public final class AppOpenLoadListener extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager manager;
    public final Handler handler;
    public final Runnable timeoutRunnable;
    public final AdEventCallback callback;
    public final boolean showAfterLoad;
    public final long loadStartTime;
    public final long timeout;
    public final Context context;

    public AppOpenLoadListener(AppOpenManager appOpenManager, Handler handler, Runnable runnable, AdEventCallback callback, long startTime, Context context) {
        this.manager = appOpenManager;
        this.handler = handler;
        this.timeoutRunnable = runnable;
        this.callback = callback;
        // These values are fixed: the ad is always shown after loading, and the timeout is 5000
        // ms.
        this.showAfterLoad = true;
        this.loadStartTime = startTime;
        this.timeout = 5000L;
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        this.handler.removeCallbacks(this.timeoutRunnable);
        callback.onAdFailedToLoad(null);
        callback.onNextAction();
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        this.handler.removeCallbacks(this.timeoutRunnable);
        manager.splashAd = appOpenAd;
        appOpenAd.setOnPaidEventListener(adValue -> {
            com.vungle.warren.utility.AdUtils.logPaidAdImpression(this.context.getApplicationContext(), adValue, appOpenAd.getAdUnitId(), appOpenAd.getResponseInfo().getMediationAdapterClassName(), 5);
            com.vungle.warren.utility.AdUtils.logAdRevenue(adValue, appOpenAd.getAdUnitId(), ads.AdFormat.APP_OPEN);
        });

        if (this.showAfterLoad) {
            final long timestamp = System.currentTimeMillis();
            final long duration = timestamp - this.loadStartTime;
            // The context must be an AppCompatActivity. The cast happens only when the posted
            // runnable runs.
            final Runnable runnable = () -> AppOpenManager.getInstance().showSplashAd((androidx.appcompat.app.AppCompatActivity) this.context, this.callback);
            // The delay equals the time already spent loading, and drops to 0 once that reaches
            // the timeout. A load that took 1200 ms waits another 1200 ms, while one that took
            // 6000 ms shows at once.
            new Handler().postDelayed(runnable, duration >= this.timeout ? 0L : duration);
        }
    }
}
