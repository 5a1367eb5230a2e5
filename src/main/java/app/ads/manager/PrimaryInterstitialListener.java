/*
 * After the base callback runs, stores each loaded interstitial in AdManager.interstitialAd,
 * replacing any earlier one.
 */
package app.ads.manager;

public final class PrimaryInterstitialListener extends adwrapper.AdCallback {
    @Override
    public final void onInterstitialLoad(admodel.InterstitialAdWrapper interstitialAd) {
        super.onInterstitialLoad(interstitialAd);
        AdManager.interstitialAd = interstitialAd;
    }
}
