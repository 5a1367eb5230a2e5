// Stand-in for Google Mobile Ads AdRequest and its Builder (no server reads the request here).
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    private AdRequest() {}

    public static final class Builder {
        /**
         * The bundle is dropped; the SDK keeps it as that adapter's extras.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle bundle) {
            return this;
        }

        public AdRequest build() { return new AdRequest(); }
    }
}
