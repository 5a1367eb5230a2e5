package app.ads.manager;

/**
 * Each new interstitial overwrites AdManager.interstitialAd, so the latest load wins.
 */
public final class PrimaryInterstitialListener extends g3.AdCallback {
    @Override
    public final void onInterstitialLoad(h3.InterstitialAdWrapper interstitialAd) {
        super.onInterstitialLoad(interstitialAd);
        AdManager.interstitialAd = interstitialAd;
    }
}
