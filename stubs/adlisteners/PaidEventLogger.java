// Stand-in for the ad wrapper's paid-event logger (AdMob paid events, AppLovin revenue).
package adlisteners;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class PaidEventLogger implements OnPaidEventListener, MaxAdRevenueListener {
    private final int format;

    public PaidEventLogger(int format) {
        this.format = format;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        Log.d("AdEvent", "paid_event " + format + " " + adValue.getValueMicros() + " " + adValue.getCurrencyCode());
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        Log.d("AdEvent", "revenue_paid " + format + " " + ad.getAdUnitId());
    }
}
