// Stand-in for the ad wrapper's AppLovin facade: a singleton holding the application context.
package app.ads.listeners;

import android.content.Context;

public final class AppLovinAdManager {
    private static AppLovinAdManager instance;
    public Context context;

    public static synchronized AppLovinAdManager getInstance() {
        if (instance == null) {
            instance = new AppLovinAdManager();
        }
        return instance;
    }
}
