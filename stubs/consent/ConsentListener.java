// Stand-in for the ad wrapper's UMP consent listener: the outcomes of the consent flow.
package consent;

import com.google.android.ump.FormError;

public interface ConsentListener {
    void onConsentGranted();

    void onConsentStatus(int result);

    void onConsentResult(boolean success);

    void onConsentFormError(FormError formError);

    void onConsentDialogShown();
}
