/*
 * Rebuilds the splash's app-open load with a timeout runnable and a load listener that share one
 * callback. It checks that a load that never fills calls onNextAction exactly once within 30
 * simulated seconds.
 */
package app.appopen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.mia.admob.AppOpenManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;

import adcallback.AdEventCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppOpenLoadListenerTest {
    @Test
    public void splashAppOpenThatNeverFillsMovesOnOnceAndDropsTheTimeout() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int[] next = {0};
        AdEventCallback callback = new AdEventCallback() {
            @Override
            public void onNextAction() {
                next[0]++;
            }
        };
        // As SplashActivity: a 25 s timeout is posted, then the load starts.
        Handler handler = new Handler(Looper.getMainLooper());
        // The listener receives the same handler and runnable, which lets it remove the pending
        // timeout when the load ends.
        Runnable timeout = new AdLoadFailHandler(callback);
        handler.postDelayed(timeout, 25000L);
        AppOpenAd.load(activity, "unit", new AdRequest.Builder().build(), 1,
                new AppOpenLoadListener(AppOpenManager.getInstance(), handler, timeout, callback, System.currentTimeMillis(), activity));

        // 30 s passes the 25 s timeout, so a second onNextAction from the timeout would raise the
        // count to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        assertEquals(1, next[0]);
    }
}
