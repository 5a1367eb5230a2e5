// Stand-in for the ad wrapper's AppLovin app-open manager: the MaxAppOpenAd, whether it was
// clicked and whether an ad is showing.
package com.ads.mia.applovin;

import com.applovin.mediation.ads.MaxAppOpenAd;

public final class AppOpenMax {
    public final MaxAppOpenAd appOpenAd;
    public boolean isClicked;
    public boolean isShowingAd;

    public AppOpenMax(MaxAppOpenAd appOpenAd) {
        this.appOpenAd = appOpenAd;
    }

    /** Ends a show: clears the click flag for the next ad. */
    public void clearClicked() {
        isClicked = false;
    }
}
