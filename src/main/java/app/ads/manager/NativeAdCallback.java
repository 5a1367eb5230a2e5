/*
 * Two-method callback that reports whether a native ad load succeeded or failed.
 */
package app.ads.manager;

public interface NativeAdCallback {
    void onLoadFailed();

    void onLoaded();
}
