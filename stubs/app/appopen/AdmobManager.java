// Stand-in for the ad wrapper's AdMob banner helper: banner sizing and the test-unit alert.
package app.appopen;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdSize;

public final class AdmobManager {
    private static AdmobManager instance;

    public static synchronized AdmobManager getInstance() {
        if (instance == null) {
            instance = new AdmobManager();
        }
        return instance;
    }

    /** Tells that a test ad unit is in use. */
    public static void showTestIdAlert(Context context, int adType, String adUnitId) {
        Toast.makeText(context, "Test ad unit in use: " + adUnitId, Toast.LENGTH_LONG).show();
    }

    /** A banner 50 dp high (collapsible banners are as tall). */
    public static AdSize getAdSize(Activity activity, Boolean isCollapsible, String style) {
        return new AdSize(50);
    }
}
