/*
 * Receives the ads SDK's start-up completion and records it as a single debug log line under the
 * AdsInitListener tag.
 */
package core

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Logs that the ads SDK finished starting. */
class AdsInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        Log.d("AdsInitListener", "onInitializationComplete")
    }
}
