// Stand-in for the ad wrapper's interstitial holder: a loaded interstitial and its unit id.
package h3;

public class InterstitialAdWrapper {
    public final String adUnitId;

    public InterstitialAdWrapper(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
