/*
 * Runnable that reports a failed load, with a null error, to the held callback and then tells it
 * to move on.
 */
package app.appopen;

import adcallback.AdEventCallback;


public final class AdLoadFailHandler implements Runnable {
    public final AdEventCallback callback;

    public AdLoadFailHandler(AdEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onAdFailedToLoad(null);
        callback.onNextAction();
    }
}
