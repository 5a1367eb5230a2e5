// Stand-in for Google Mobile Ads InitializationStatus: the outcome of initialisation (no adapters here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
