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
        AppOpenManager manager = this.manager;
        Activity activity = manager.h;
        // Without a current activity, the click goes unreported.
        if (activity == null) {
            return;
        }
        com.vungle.warren.utility.e_2.f0(activity, manager.g);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager manager = this.manager;
        // Dismissal clears c and the showing flag before f(true) runs.
        manager.c = null;
        AppOpenManager.r = false;
        manager.f(true);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager manager = this.manager;
        // Clearing d here keeps the splash retry from showing the same ad again.
        AppOpenManager.r = true;
        manager.d = null;
    }
}
