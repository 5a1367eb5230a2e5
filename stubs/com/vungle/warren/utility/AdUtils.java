// Stand-in for the ad wrapper's static helpers: consent start, consent info, ad-event logging.
package com.vungle.warren.utility;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.ump.ConsentInformation;

import ads.AdFormat;
import consent.ConsentListener;
import com.google.android.ump.FormError;

public final class AdUtils {
    /** The consent information, known once the consent flow has started. */
    public static ConsentInformation consentInformation;

    private AdUtils() {}

    /** Starts the consent flow. No consent form can be had here, so it reports a form error. */
    public static void requestConsent(ConsentListener listener) {
        consentInformation = new ConsentInformation();
        listener.onConsentFormError(new FormError());
    }

    /** Logs an ad click. */
    public static void logAdClick(Context context, String adUnitId) {
        Log.d("AdEvent", "ad_click " + adUnitId);
    }

    /** Logs a paid impression with its mediation adapter. */
    public static void logPaidAdImpression(Context context, AdValue adValue, String adUnitId, String adapterClassName, int format) {
        Log.d("AdEvent", "paid_ad_impression " + adUnitId + " " + adValue.getValueMicros() + " " + adValue.getCurrencyCode() + " " + adapterClassName + " " + format);
    }

    /** Logs ad revenue for attribution. */
    public static void logAdRevenue(AdValue adValue, String adUnitId, AdFormat format) {
        Log.d("AdEvent", "ad_revenue " + adUnitId + " " + adValue.getValueMicros() + " " + format);
    }
}
