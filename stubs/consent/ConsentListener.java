// Stand-in for the ad wrapper's UMP consent listener: the outcomes of the consent flow.
package consent;

import consentform.ConsentFormError;

public interface ConsentListener {
    void onConsentGranted();

    void onConsentStatus(int result);

    void onConsentResult(boolean success);

    void onConsentFormError(ConsentFormError formError);

    void onConsentDialogShown();
}
