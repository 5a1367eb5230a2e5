package app.appopen;

import adcallback.AdEventCallback;


public final class AdLoadFailHandler implements Runnable {
    public final AdEventCallback manager;

    public AdLoadFailHandler(AdEventCallback callback) {
        this.manager = callback;
    }

    @Override
    public final void run() {
        AdEventCallback callback = this.manager;
        callback.onAdFailedToLoad(null);
        callback.onNextAction();
    }
}
