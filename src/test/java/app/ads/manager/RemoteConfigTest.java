/*
 * Checks RemoteConfig's flag readers before and after initialisation, and the interstitial
 * cooldown derived from getTimeShowAds. After each test, reset clears the static state so that
 * test order does not matter.
 */
package app.ads.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    @After
    public void reset() {
        // Both values are static and shared by the whole JVM, so each test starts uninitialised
        // with no config.
        RemoteConfig.setInitialized(false);
        RemoteConfig.remoteConfig = null;
    }

    /** The screens' interstitial cooldown in ms, as MainActivity and VoiceEffectActivity compute it. */
    private static long cooldownMillis() {
        long seconds = RemoteConfig.getTimeShowAds();
        // Values under 40 s are raised to 40 s: 25 gives 40000 ms, and 60 gives 60000 ms.
        return seconds >= 40L ? seconds * 1000 : 40000L;
    }

    @Test
    public void flagsReadTheInAppDefaultsOnlyOnceInitialised() {
        RemoteConfig.remoteConfig = FirebaseRemoteConfig.getInstance();
        RemoteConfig.remoteConfig.setDefaultsAsync(RemoteConfig.defaultValues);

        // Until setInitialized(true), isNativeLanguageEnabled reads false even though the defaults
        // are loaded.
        assertFalse(RemoteConfig.isNativeLanguageEnabled());
        assertEquals(40L, RemoteConfig.getTimeShowAds());

        RemoteConfig.setInitialized(true);
        assertTrue(RemoteConfig.initialized);
        assertTrue(RemoteConfig.isNativeLanguageEnabled());
        assertTrue(RemoteConfig.isNativeOnBoardingEnabled());
        assertFalse(RemoteConfig.remoteConfig.getBoolean("inter_splash_116"));
        assertEquals(40000L, cooldownMillis());
    }

    @Test
    public void initialisedWithoutAConfigFallsBackToFlagsOffAndTheFortySecondFloor() {
        // With remoteConfig still null, the initialised getters still return: flags read false and
        // the cooldown falls to its floor.
        RemoteConfig.setInitialized(true);

        assertFalse(RemoteConfig.isNativeOnBoardingEnabled());
        assertEquals(40000L, cooldownMillis());
    }
}
