// Stand-in for UMP ConsentInformation: the consent stored on this device.
package com.google.android.ump;

public final class ConsentInformation {
    /** Forgets the stored consent; none is ever given here, so there is nothing to forget. */
    public void reset() {}
}
