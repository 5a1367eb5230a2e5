// Stand-in for the ad wrapper's ad callback: load/show outcomes, all no-ops unless overridden.
package adwrapper;

import admodel.AdErrorWrapper;
import admodel.InterstitialAdWrapper;
import admodel.NativeAdWrapper;

public class AdCallback {
    public void onNextAction() {}

    public void onAdFailedToLoad(AdErrorWrapper adError) {}

    public void onAdFailedToShow(AdErrorWrapper adError) {}

    public void onNativeAdLoaded(NativeAdWrapper nativeAd) {}

    public void onInterstitialLoad(InterstitialAdWrapper interstitialAd) {}
}
