/*
 * Base ViewModel that gives each screen an IO coroutine scope ending in onCleared, and an
 * extension that exposes a MutableLiveData as LiveData. With SupervisorJob, one failing child does
 * not cancel its siblings.
 */
package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class BaseViewModel : ViewModel() {
    /** Background work of the screen; cancelled with the ViewModel. */
    val bgScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Returns the same object under the read-only type; no copy is made.
     */
    fun <T> MutableLiveData<T>.toLiveData(): LiveData<T> = this

    override fun onCleared() {
        bgScope.cancel()
        super.onCleared()
    }
}
