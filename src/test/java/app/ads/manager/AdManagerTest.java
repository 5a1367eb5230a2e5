/*
 * Robolectric tests of AdManager's banner and interstitial paths, run against a hand-built layout
 * that carries the ids AdManager finds through the activity. The tests expect the outcomes of ads
 * that do not fill.
 */
package app.ads.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garnobex.voicechanger.aichanger.soundeffects.R;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private AppCompatActivity activity;
    private FrameLayout banner;
    private ShimmerFrameLayout shimmer;

    @Before
    public void setUp() {
        // Any AppCompatActivity can host the views, since AdManager is given the activity and the
        // banner container directly.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        banner = new FrameLayout(activity);
        banner.setId(R.id.banner_container);
        shimmer = new ShimmerFrameLayout(activity);
        // The shimmer is not passed to loadBanner, so AdManager must find it in the activity by
        // this id.
        shimmer.setId(R.id.shimmer_container_banner);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        shimmer.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        root.addView(banner);
        root.addView(shimmer);
        // The content view is set last, so lookups by id through the activity find both
        // containers.
        activity.setContentView(root);
    }

    @Test
    public void bannerFlagOffEmptiesTheContainer() {
        // A leftover child shows that loadBanner clears the container when the flag is off.
        banner.addView(new View(activity));

        AdManager.loadBanner(activity, "unit", banner, false);

        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void bannerFlagOnRequestsABannerAndHidesTheSlotWhenNoneFills() {
        AdManager.loadBanner(activity, "unit", banner, true);
        // Right after the call the AdView has been added and the shimmer is showing, before any
        // load result arrives.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, shimmer.getVisibility());

        // Idling runs the queued load-failure result, which hides both the banner slot and its
        // shimmer.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.GONE, shimmer.getVisibility());
    }

    @Test
    public void interstitialShowWithNoAdRunsTheNextAction() {
        adwrapper.NativeAdPresenter presenter = adwrapper.NativeAdPresenter.getInstance();
        presenter.loadInter(activity, "unit", new PrimaryInterstitialListener());
        shadowOf(Looper.getMainLooper()).idle();
        // A failed load leaves AdManager.interstitialAd null once the main looper has run.
        assertNull(AdManager.interstitialAd);

        // A one-element array lets the anonymous callback set a flag that the test reads.
        boolean[] next = {false};
        presenter.showInter(activity, AdManager.interstitialAd, new adwrapper.AdCallback() {
            @Override
            public void onNextAction() {
                next[0] = true;
            }
        });

        // No idling happens before this check, so showInter with a null ad must call onNextAction
        // synchronously.
        assertTrue(next[0]);
    }
}
