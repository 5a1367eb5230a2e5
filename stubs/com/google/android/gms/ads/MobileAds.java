// Stand-in for Google Mobile Ads MobileAds: initialisation completes (there are no adapters).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status = new InitializationStatus() {};
        if (listener != null) {
            // Called at once on the calling thread; the SDK calls back later, when initialisation
            // completes.
            listener.onInitializationComplete(status);
        }
    }
}
