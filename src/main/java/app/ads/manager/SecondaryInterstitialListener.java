package app.ads.manager;

/**
 * Each new load replaces AdManager.secondInterstitialAd; an earlier one is dropped.
 */
public final class SecondaryInterstitialListener extends g3.AdCallback {
    @Override
    public final void onInterstitialLoad(h3.InterstitialAdWrapper interstitialAd) {
        super.onInterstitialLoad(interstitialAd);
        AdManager.secondInterstitialAd = interstitialAd;
    }
}
