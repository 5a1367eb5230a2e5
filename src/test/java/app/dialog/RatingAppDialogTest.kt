/*
 * Exercises the rating dialog's four outcomes with its real callbacks. It checks the preferences
 * stored in the data file, the store intent that gets started, whether the dialog is showing and
 * whether the activity finishes.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.common.LaterCallback
import app.common.RateCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RatingAppDialogTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The callbacks write to the private preferences file named data, so reading that same file
     * shows what they did.
     */
    private val prefs = activity.getSharedPreferences("data", Context.MODE_PRIVATE)
    // As on the home screen's back press: Later counts the press and leaves, five stars rate and leave.
    private val dialog = RatingAppDialog(activity, LaterCallback(activity, true, true), RateCallback(true, activity))
        .apply { show() }

    /**
     * Sets the bar directly and then presses Rate, the same order as a user choosing stars and
     * then tapping.
     */
    private fun rateWith(stars: Float) {
        dialog.binding.ratingBar.rating = stars
        dialog.binding.btnRate.performClick()
    }

    @Test
    fun fiveStarsStoresRatedAndOpensTheStorePage() {
        // Five stars take the store path; the view intent targets this app's own package id.
        rateWith(5f)

        assertTrue(prefs.getBoolean("rated", false))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("market://details?id=${activity.packageName}", opened.dataString)
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fewerStarsOnlyClosesTheDialog() {
        // Three stars only dismiss the dialog here: nothing is stored, nothing is started and the
        // activity stays.
        rateWith(3f)

        assertFalse(prefs.getBoolean("rated", false))
        // nextStartedActivity is null when no activity was started.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun noStarsAsksForARatingAndStaysOpen() {
        // Zero stars are refused with a toast, and the dialog stays open for another try.
        rateWith(0f)

        assertEquals(activity.getString(com.garnobex.voicechanger.aichanger.soundeffects.R.string.please_feedback),
            ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
    }

    @Test
    fun laterCountsTheBackPressAndLeaves() {
        dialog.binding.btnLater.performClick()

        // Read with a default of 1, a result of 2 shows that Later wrote the count.
        assertEquals(2, prefs.getInt("counts", 1))
        assertFalse(prefs.getBoolean("rated", false))
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }
}
