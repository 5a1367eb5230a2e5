package callbacks;

import adcallback.AdEventCallback;

/**
 * An ad callback that only moves the flow on (SplashActivity passes one to SplashShowRunnable).
 */
public interface NextActionCallback extends AdEventCallback {
}
