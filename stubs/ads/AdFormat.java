// Stand-in for the ad wrapper's ad format, used when revenue is logged.
package ads;

public enum AdFormat {
    APP_OPEN
}
