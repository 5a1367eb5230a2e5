// Stand-in for UMP ConsentInformation: the consent status on this device.
package com.google.android.ump;

public final class ConsentInformation {
    public static final int UNKNOWN = 0;

    private int consentStatus = UNKNOWN;

    public int getConsentStatus() { return consentStatus; }

    /** Forgets the stored consent. */
    public void reset() { consentStatus = UNKNOWN; }
}
