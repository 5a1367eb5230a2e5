/*
 * Same as the primary listener, but each loaded interstitial replaces
 * AdManager.secondInterstitialAd instead.
 */
package app.ads.manager;

public final class SecondaryInterstitialListener extends adwrapper.AdCallback {
    @Override
    public final void onInterstitialLoad(admodel.InterstitialAdWrapper interstitialAd) {
        super.onInterstitialLoad(interstitialAd);
        AdManager.secondInterstitialAd = interstitialAd;
    }
}
