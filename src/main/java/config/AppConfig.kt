/*
 * Holds one process-wide flag, true again whenever the process starts.
 */
package config

object AppConfig {
    /** The effect screen offers the rating dialog on the first effect tap of the process. */
    var showRateDialog = true
}
