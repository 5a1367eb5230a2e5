/*
 * Two-outcome callback: onError carries no detail, and onSuccess carries the path.
 */
package app.base;

/** Result of VoiceChangerModule.saveEffect: the saved file's path without ".wav", or an error. */
public interface SaveCallback {
    void onError();

    void onSuccess(String path);
}
