// Stand-in for the ad wrapper's AdMob app-open manager: the ad unit, the splash and resume ads, the
// current activity and whether an ad is showing.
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
    public static boolean isShowingAd = false;

    public AppOpenAd resumeAd;
    public AppOpenAd splashAd;
    public String adUnitId;
    public Activity currentActivity;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    /** Loads an app-open ad for the splash or for resume. */
    public void loadAd(boolean isSplash) {
        if (currentActivity == null || adUnitId == null) {
            return;
        }
        AppOpenAd.load(currentActivity, adUnitId, new AdRequest.Builder().build(), 1, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                ad.setFullScreenContentCallback(new AppOpenFullScreenCallback(AppOpenManager.this));
                if (isSplash) {
                    splashAd = ad;
                } else {
                    resumeAd = ad;
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
            }
        });
    }

    /** Shows the splash ad; with none loaded the flow goes on at once. */
    public void showSplashAd(AppCompatActivity activity, AdEventCallback callback) {
        currentActivity = activity;
        if (splashAd == null) {
            callback.onNextAction();
            return;
        }
        splashAd.setFullScreenContentCallback(new AppOpenContentCallback(this, callback, activity));
        splashAd.show(activity);
    }
}
