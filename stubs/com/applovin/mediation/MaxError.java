// Stand-in for AppLovin MAX MaxError: code and message of a failure.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();

    /** The one failure here: no ad ever fills. */
    MaxError NO_FILL = new MaxError() {
        public int getCode() { return 204; }

        public String getMessage() { return "No Fill"; }
    };
}
