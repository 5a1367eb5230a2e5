/*
 * done is tried before the deadline, so a condition that is already true returns at once; on
 * timeout, check throws IllegalStateException with state's text.
 */
package testutil

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, its clock and the app's worker threads until [done], failing with [state] after [seconds]. */
fun idleUntil(seconds: Int, state: () -> String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        check(System.currentTimeMillis() < end, state)
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}
