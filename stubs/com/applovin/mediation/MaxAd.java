// Stand-in for AppLovin MAX MaxAd: a loaded ad.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
