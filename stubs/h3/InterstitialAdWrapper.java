// Stand-in for the ad wrapper's interstitial holder: a loaded interstitial (none ever loads here).
package h3;

public class InterstitialAdWrapper {
}
