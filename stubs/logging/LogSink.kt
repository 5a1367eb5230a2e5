// Stand-in for a crash reporter's analytics event logger, as utils.AppUtils implements it.
package logging

import android.os.Bundle

interface LogSink {
    fun logEvent(bundle: Bundle)
}
