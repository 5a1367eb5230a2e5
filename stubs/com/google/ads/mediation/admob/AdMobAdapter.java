// Stand-in for the AdMob mediation adapter class, the key of AdMob's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
