// Stand-in for Firebase Remote Config FirebaseRemoteConfig. There is no server: values come from
// the in-app defaults, and fetchAndActivate ends in a failed Task so completion listeners still run.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * Defaults are in place before this returns, so a read right after the call sees them; the SDK
     * writes them asynchronously and completes the Task later.
     */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new IOException("Remote Config fetch failed: no server"));
    }

    /** As Firebase: "true"/"1"/"yes"/"y"/"on" read true; a missing key reads false. */
    public boolean getBoolean(String key) {
        String value = defaults.get(key);
        return value != null && value.toLowerCase().matches("1|true|t|yes|y|on");
    }

    /** As Firebase: a missing or non-numeric value reads 0. */
    public long getLong(String key) {
        try {
            return Long.parseLong(defaults.get(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
