package app.ads.manager;

import android.util.Log;

import gg.c0_2;

import java.util.HashMap;

import org.json.JSONException;

/**
 * Static access to remote values; every getter falls back to a fixed value until initialized is
 * true.
 */
public final class RemoteConfig {
    public static RemoteConfigListener listener = null;
    public static boolean initialized = false;
    public static bd.a_2 remoteConfig = null;
    public static final HashMap<String, Object> defaultValues;

    public interface RemoteConfigListener {
        void onConfigReady();
    }

    static {
        // The in-app table of default values: flags default to true except inter_splash_116, and
        // TIME_SHOW_ADS is 40.
        defaultValues = c0_2.B0(new fg.e_2<>("inter_splash_image", true), new fg.e_2<>("open_resume", true), new fg.e_2<>("native_language", true), new fg.e_2<>("native_on_boarding", true), new fg.e_2<>("native_home", true), new fg.e_2<>("inter_function", true), new fg.e_2<>("collapsible_banner_record_change", true), new fg.e_2<>("native_voice_effect", true), new fg.e_2<>("banner_text_to_audio", true), new fg.e_2<>("banner_my_file", true), new fg.e_2<>("native_permission", true), new fg.e_2<>("native_language_2", true), new fg.e_2<>("native_on_boarding_2", true), new fg.e_2<>("native_save", true), new fg.e_2<>("inter_save", true), new fg.e_2<>("native_home_small", true), new fg.e_2<>("banner_home", true), new fg.e_2<>("native_list_all_file", true), new fg.e_2<>("banner_all_file", true), new fg.e_2<>("banner_voice_effect", true), new fg.e_2<>("remote_navigation_bar", true), new fg.e_2<>("open_splash", true), new fg.e_2<>("TIME_SHOW_ADS", 40), new fg.e_2<>("on_show_dialog_consent", true), new fg.e_2<>("inter_splash_116", false));
    }

    /**
     * Returns 40 before init or on any exception, but 0L when the key has neither an activated nor
     * a default value.
     */
    public static final long getTimeShowAds() {
        try {
            if (!initialized) {
                return 40;
            }
            bd.a_2 config = remoteConfig;
            if (config == null) {
                rg.i_2.i("remoteConfig");
                // throw null raises NullPointerException, which the catch below turns into 40.
                throw null;
            }
            // Activated value first, then the in-app default, else 0 with a warning.
            cd.e_2 getHandler = config.h;
            cd.b activatedCache = getHandler.c;
            cd.c_2 activatedConfig = cd.e_2.c(activatedCache);
            Long activatedValue;
            if (activatedConfig != null) {
                try {
                    // getLong throws JSONException when the key is missing or not a number, which
                    // leaves the value null.
                    activatedValue = activatedConfig.b.getLong("TIME_SHOW_ADS");
                } catch (JSONException e) {
                    activatedValue = null;
                }
            } else {
                activatedValue = null;
            }
            if (activatedValue != null) {
                // getHandler.b is called only when the activated value is the one returned.
                getHandler.b(cd.e_2.c(activatedCache), "TIME_SHOW_ADS");
                return activatedValue;
            }
            Long defaultValue = null;
            cd.c_2 defaultsConfig = cd.e_2.c(getHandler.d);
            if (defaultsConfig != null) {
                try {
                    defaultValue = defaultsConfig.b.getLong("TIME_SHOW_ADS");
                } catch (JSONException e) {
                    // no default value either; handled below
                }
            }
            if (defaultValue != null) {
                return defaultValue;
            }
            Log.w("FirebaseRemoteConfig",
                    String.format("No value of type '%s' exists for parameter key '%s'.", "Long", "TIME_SHOW_ADS"));
            return 0L;
        } catch (Exception e) {
            e.printStackTrace();
            return 40;
        }
    }

    /**
     * Returns false before init or on error, even though the in-app default for native_language is
     * true.
     */
    public static final boolean isNativeLanguageEnabled() {
        try {
            if (!initialized) {
                return false;
            }
            bd.a_2 config = remoteConfig;
            if (config != null) {
                return config.a("native_language");
            }
            rg.i_2.i("remoteConfig");
            // A null config ends here with NullPointerException, caught below and returned as
            // false.
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns false before init or on any error, though native_on_boarding defaults to true in the
     * table.
     */
    public static final boolean isNativeOnBoardingEnabled() {
        try {
            if (!initialized) {
                return false;
            }
            bd.a_2 config = remoteConfig;
            if (config != null) {
                return config.a("native_on_boarding");
            }
            rg.i_2.i("remoteConfig");
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
