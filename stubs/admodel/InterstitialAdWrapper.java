// Stand-in for the ad wrapper's interstitial holder: a loaded interstitial (none ever loads here).
package admodel;

public class InterstitialAdWrapper {
}
