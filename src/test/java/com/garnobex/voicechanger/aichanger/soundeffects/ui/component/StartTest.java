/*
 * Walks the first-run path with Robolectric activity controllers. Each step builds one screen,
 * advances the main looper's virtual clock so that posted timers and callbacks run, then takes the
 * Intent that screen started and passes it to the next screen's controller. The screens share
 * state only through default SharedPreferences, where the chosen language is stored under
 * KEY_LANGUAGE, and through the resources that later resolve to translated strings. assertShows
 * searches a view's whole subtree for its text, so a label on a child view also passes.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnobex.voicechanger.aichanger.soundeffects.R;
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.language.LanguageActivity;
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.main.MainActivity;
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.on_boarding.OnBoardingActivity;
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

/** The start as a user meets it: Splash, Language, Onboarding, Home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashGoesToLanguageWhoseChoiceOnboardingAndHomeShow() {
        // setup() runs create, start, resume and the first layout. The 8 s idle then runs every
        // task the splash posted in that span, which has to cover its countdown (6.5 s, per the
        // second test) for an Intent to exist.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        // getNextStartedActivity pops the oldest recorded Intent, so this one call reads the first
        // screen the splash opened. If nothing was opened it returns null, and the next line then
        // fails with a NullPointerException instead of an assertion message.
        Intent toLanguage = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), toLanguage.getComponent().getClassName());

        // Building Language from the captured Intent keeps whatever extras the splash put on it.
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, toLanguage).setup().get();
        // Idling lets the adapter bind its rows; until then findViewHolderForAdapterPosition
        // returns null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = language.findViewById(R.id.rcl_language);
        // Row 1 is the one expected to store fr, so reordering the language list changes which
        // code lands in preferences.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        language.findViewById(R.id.iv_done).performClick();
        // The empty default makes a missing key fail the comparison with fr instead of throwing.
        assertEquals("fr", PreferenceManager.getDefaultSharedPreferences(language).getString("KEY_LANGUAGE", ""));
        Intent toOnBoarding = shadowOf(language).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), toOnBoarding.getComponent().getClassName());

        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class, toOnBoarding).setup().get();
        // The locale is checked before any idle, so the stored language must already apply while
        // Onboarding is created.
        assertEquals("fr", onBoarding.getResources().getConfiguration().locale.getLanguage());
        shadowOf(Looper.getMainLooper()).idle();
        assertShows(onBoarding.findViewById(R.id.view_pager2), "Enregistrez votre voix et transformez-la avec de nombreux effets");
        assertShows(onBoarding.findViewById(R.id.tv_skip), "Passer");
        onBoarding.findViewById(R.id.tv_skip).performClick();
        Intent toHome = shadowOf(onBoarding).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toHome.getComponent().getClassName());

        // Each tile is checked for presence and visibility before its label, so a missing id fails
        // on assertNotNull and not on a NullPointerException inside assertShows.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, toHome).setup().get();
        for (int tile : new int[]{R.id.rl_record_change, R.id.ln_text_to_audio, R.id.ln_open_file, R.id.ln_my_file}) {
            View view = home.findViewById(tile);
            assertNotNull(view);
            assertEquals(View.VISIBLE, view.getVisibility());
        }
        assertShows(home.findViewById(R.id.rl_record_change), "Enregistrer et transformer");
        assertShows(home.findViewById(R.id.ln_text_to_audio), "Texte en audio");
        assertShows(home.findViewById(R.id.ln_open_file), "Ouvrir un fichier");
        assertShows(home.findViewById(R.id.ln_my_file), "Mes fichiers");
    }

    @Test
    public void splashLeftDuringItsCountdownOpensNothingAndALateConfigStillOpensLanguage() {
        // This first splash is backed out of and fully destroyed well before its countdown would
        // end.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        // Advancing 8 s afterwards shows that no pending timer starts a screen from the destroyed
        // splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertNull(shadowOf(left.get()).getNextStartedActivity());

        // The config completes after the countdown's last tick (6.4 s) and before its end (6.5 s).
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing readiness after the first idle leaves the splash waiting for config, so the end
        // of the countdown alone must not navigate.
        splash.setConfigReady(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6450));
        splash.onConfigReady();
        // The extra 100 ms carries the clock to 6550 ms, past the 6.5 s end, so whatever the late
        // onConfigReady schedules up to that end has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void languageFromSettingsGoesBackToANewHome() {
        // With KEY_SETTING set to true, finishing the choice is expected to lead to Main, not to
        // Onboarding.
        Intent fromSettings = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class).putExtra("KEY_SETTING", true);
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, fromSettings).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) language.findViewById(R.id.rcl_language)).findViewHolderForAdapterPosition(4).itemView.performClick();
        language.findViewById(R.id.iv_done).performClick();
        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Masking with the flag checks that CLEAR_TASK is set whatever other flags the Intent
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);

        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertShows(home.findViewById(R.id.rl_record_change), "Grabar y cambiar");
        assertShows(home.findViewById(R.id.ln_text_to_audio), "Texto a audio");
        assertShows(home.findViewById(R.id.ln_open_file), "Abrir archivo");
        assertShows(home.findViewById(R.id.ln_my_file), "Mis archivos");
        assertShows(home.findViewById(R.id.ln_settings), "Ajustes");
    }

    /** The view or one inside it shows exactly this text. */
    private static void assertShows(View view, String text) {
        // View.findViewsWithText matches case-insensitive substrings, so the exact equals below
        // narrows the hits; only TextViews add themselves for FIND_VIEWS_WITH_TEXT, which makes
        // the cast hold.
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(text, found.stream().anyMatch(v -> ((TextView) v).getText().toString().equals(text)));
    }
}
