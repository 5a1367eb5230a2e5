package app.appopen;

import android.util.Log;

import adcallback.AdEventCallback;

import com.ads.mia.admob.AppOpenManager;
import callbacks.NextActionCallback;

public final class SplashShowRunnable implements Runnable {
    public final AppOpenManager manager;
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final AdEventCallback callback;

    public SplashShowRunnable(AppOpenManager manager, androidx.appcompat.app.AppCompatActivity activity, NextActionCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Retries only while an ad is held in splashAd and isShowingAd is false. isShowingAd turns
        // true when the full-screen callback sees the ad shown, and splashAd is cleared then.
        if (manager.splashAd != null && !AppOpenManager.isShowingAd) {
            Log.e("AppOpenManager", "show ad splash when show fail in background");
            AppOpenManager.getInstance().showSplashAd(this.activity, this.callback);
        }
    }
}
