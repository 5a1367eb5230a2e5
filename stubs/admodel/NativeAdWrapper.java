// Stand-in for the ad wrapper's native-ad holder: a loaded native ad and the view it fills.
package admodel;

import android.view.View;

public class NativeAdWrapper {
    public final View adView;

    public NativeAdWrapper(View adView) {
        this.adView = adView;
    }
}
