// Stand-in for the ad wrapper's shared helper singleton (called for its instance only).
package k3;

public final class AdsHelper {
    private static AdsHelper instance;

    public static synchronized AdsHelper getInstance() {
        if (instance == null) {
            instance = new AdsHelper();
        }
        return instance;
    }
}
