// Stand-in for the ad wrapper's AdMob app-open manager, under the short member names its callers
// use: h() the instance, g the splash unit id, d the splash ad, c the resume ad, h the current
// activity, r whether an ad is showing, f(boolean) load, j(activity, callback) show the splash ad.
package com.ads.mia.admob;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import adcallback.AdEventCallback;
import app.appopen.AppOpenContentCallback;
import app.appopen.AppOpenFullScreenCallback;

public final class AppOpenManager {
    private static AppOpenManager instance;
    public static boolean r = false;

    public AppOpenAd c;
    public AppOpenAd d;
    public String g;
    public Activity h;

    public static synchronized AppOpenManager h() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    /** Loads an app-open ad for the splash (d) or for resume (c). */
    public void f(boolean isSplash) {
        if (h == null || g == null) {
            return;
        }
        AppOpenAd.load(h, g, new AdRequest.Builder().build(), 1, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                ad.setFullScreenContentCallback(new AppOpenFullScreenCallback(AppOpenManager.this));
                if (isSplash) {
                    d = ad;
                } else {
                    c = ad;
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
            }
        });
    }

    /** Shows the splash ad; with none loaded the flow goes on at once. */
    public void j(AppCompatActivity activity, AdEventCallback callback) {
        h = activity;
        if (d == null) {
            callback.onNextAction();
            return;
        }
        d.setFullScreenContentCallback(new AppOpenContentCallback(this, callback, activity));
        d.show(activity);
    }
}
