// Stand-in for the ad wrapper's AppLovin app-open manager, under its short member names: c the
// MaxAppOpenAd, j whether the ad was clicked, k whether an ad is showing, c() end of a show.
package com.ads.mia.applovin;

import com.applovin.mediation.ads.MaxAppOpenAd;

public final class AppOpenMax {
    public final MaxAppOpenAd c;
    public boolean j;
    public boolean k;

    public AppOpenMax(MaxAppOpenAd appOpenAd) {
        this.c = appOpenAd;
    }

    /** Ends a show: clears the click flag for the next ad. */
    public void c() {
        j = false;
    }
}
