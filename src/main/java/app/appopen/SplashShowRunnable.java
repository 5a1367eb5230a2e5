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
        // Retries only while an ad is held in d and r is false. r turns true when the full-screen
        // callback sees the ad shown, and d is cleared at that point.
        if (manager.d != null && !AppOpenManager.r) {
            Log.e("AppOpenManager", "show ad splash when show fail in background");
            AppOpenManager.h().j(this.activity, this.callback);
        }
    }
}
