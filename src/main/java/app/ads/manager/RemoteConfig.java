/*
 * Wraps a static FirebaseRemoteConfig instance behind getters that fall back to fixed values. Each
 * getter returns its fallback until setInitialized(true) has been called, and after that it reads
 * the named key. If remoteConfig is still null at that point, the Kotlin uninitialized-property
 * exception is caught locally and the fallback is returned as well. A default map of ad-placement
 * flags and the display interval is built once in the static block.
 */
package app.ads.manager;

import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;

import org.json.JSONException;

public final class RemoteConfig {
    /**
     * Callback with a single onConfigReady method, and nothing in this class invokes it.
     */
    public static RemoteConfigListener listener = null;
    /**
     * Gates every getter below, and while it is false they never touch remoteConfig.
     */
    public static boolean initialized = false;
    public static FirebaseRemoteConfig remoteConfig = null;
    public static final HashMap<String, Object> defaultValues;

    public interface RemoteConfigListener {
        void onConfigReady();
    }

    static {
        // Every placement flag defaults to true except inter_splash_116, and TIME_SHOW_ADS is an
        // Integer 40, matching getTimeShowAds' fallback.
        defaultValues = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("inter_splash_image", true), new kotlin.Pair<>("open_resume", true), new kotlin.Pair<>("native_language", true), new kotlin.Pair<>("native_on_boarding", true), new kotlin.Pair<>("native_home", true), new kotlin.Pair<>("inter_function", true), new kotlin.Pair<>("collapsible_banner_record_change", true), new kotlin.Pair<>("native_voice_effect", true), new kotlin.Pair<>("banner_text_to_audio", true), new kotlin.Pair<>("banner_my_file", true), new kotlin.Pair<>("native_permission", true), new kotlin.Pair<>("native_language_2", true), new kotlin.Pair<>("native_on_boarding_2", true), new kotlin.Pair<>("native_save", true), new kotlin.Pair<>("inter_save", true), new kotlin.Pair<>("native_home_small", true), new kotlin.Pair<>("banner_home", true), new kotlin.Pair<>("native_list_all_file", true), new kotlin.Pair<>("banner_all_file", true), new kotlin.Pair<>("banner_voice_effect", true), new kotlin.Pair<>("remote_navigation_bar", true), new kotlin.Pair<>("open_splash", true), new kotlin.Pair<>("TIME_SHOW_ADS", 40), new kotlin.Pair<>("on_show_dialog_consent", true), new kotlin.Pair<>("inter_splash_116", false));
    }

    /** Marks the config ready (fetched or not, the defaults stand). */
    public static void setInitialized(boolean value) {
        initialized = value;
    }

    public static final long getTimeShowAds() {
        try {
            if (!initialized) {
                // The fallback of 40 is returned both here and on any exception, including a null
                // remoteConfig.
                return 40;
            }
            FirebaseRemoteConfig config = remoteConfig;
            if (config == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            return config.getLong("TIME_SHOW_ADS");
        } catch (Exception e) {
            e.printStackTrace();
            return 40;
        }
    }

    public static final boolean isNativeLanguageEnabled() {
        try {
            if (!initialized) {
                // Returns false before initialization even though the default map holds true for
                // native_language.
                return false;
            }
            FirebaseRemoteConfig config = remoteConfig;
            if (config != null) {
                return config.getBoolean("native_language");
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static final boolean isNativeOnBoardingEnabled() {
        try {
            // Follows the same pattern as isNativeLanguageEnabled, reading native_on_boarding.
            if (!initialized) {
                return false;
            }
            FirebaseRemoteConfig config = remoteConfig;
            if (config != null) {
                return config.getBoolean("native_on_boarding");
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
