/*
 * Starts from the launch intent and fully sets up each activity the app starts by itself, moving
 * the main looper one second at a time. It stops after thirty simulated seconds with no new
 * activity.
 */
import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The app's start under Robolectric (README, Start): launches the manifest's launcher activity, lets
 * the main looper run, and prints each screen the app opens by itself. It drives nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        android.app.Application context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        int quietSeconds = 0;
        // Each new screen resets the quiet count, so the thirty seconds count from the last screen
        // opened, not from the start.
        while (intent != null || quietSeconds < 30) {
            if (intent != null) {
                Class<? extends Activity> screen =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                System.out.println("Screen: " + screen.getSimpleName());
                Robolectric.buildActivity(screen, intent).setup();
                quietSeconds = 0;
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            quietSeconds++;
            // getNextStartedActivity removes and returns the oldest recorded start, or null when
            // none is queued.
            intent = Shadows.shadowOf(context).getNextStartedActivity();
        }
        System.out.println("No new screen for 30 s: the app waits for its user.");
    }
}
