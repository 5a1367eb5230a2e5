/*
 * Empty app-open load callback; each load event uses the base-class handling.
 */
package app.appopen;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
}
