// Stand-in for the ad wrapper's AdMob-level ad callback (app-open / splash): events are no-ops
// unless overridden.
package adcallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public interface AdEventCallback {
    default void onNextAction() {}

    default void onAdFailedToLoad(LoadAdError error) {}

    default void onAdFailedToShow(AdError error) {}

    default void onAdClicked() {}

    default void onAdShown() {}
}
