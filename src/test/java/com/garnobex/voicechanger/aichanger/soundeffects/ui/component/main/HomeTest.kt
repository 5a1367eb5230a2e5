/*
 * Exercises Home's tiles, its permission gate and its back press under Robolectric. Tiles are hit
 * with a bare ACTION_UP touch, settings with performClick, and the class name of the next started
 * Intent shows where each one went. AdManager keeps adsInitialized and lastShownTime in static
 * fields that outlive a single test, so noAdShownYet resets them before each test. The rating
 * tests read counts and rated from the "data" preferences. The permission tests grant or withhold
 * the two permissions through the shadow application and answer request code 1111 themselves by
 * calling onRequestPermissionsResult.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.MotionEvent
import android.view.View
import app.ads.manager.AdManager
import app.dialog.RatingAppDialog
import com.garnobex.voicechanger.aichanger.soundeffects.R
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.my_file.MyFileActivity
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.open_file.OpenFileActivity
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.permission.PermissionActivity
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.record_and_change.RecordAndChangeActivity
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.settings.SettingActivity
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.text_to_audio.TextToAudioActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home as its user meets it: the tiles and the permission set, and the back press with its rating prompt. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The permissions Home is expected to ask for; its size also sets the length of every result
     * array passed to onRequestPermissionsResult.
     */
    private val set = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
    private val data = app.getSharedPreferences("data", Context.MODE_PRIVATE)

    @Before
    fun noAdShownYet() {
        AdManager.adsInitialized = false
        // Zero means no interstitial has been stamped yet; the first test expects it to become
        // nonzero after the second tile.
        AdManager.lastShownTime = 0
    }

    private fun <T : Activity> open(screen: Class<T>) = Robolectric.buildActivity(screen).setup().get()

    private fun tap(activity: Activity, id: Int) {
        // Only ACTION_UP is sent, with zero times and coordinates. A plain click handler would not
        // fire without a preceding ACTION_DOWN, so the tiles must act on this event through their
        // own touch handling.
        activity.findViewById<View>(id)!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
    }

    /**
     * The safe-call chain yields null when nothing was started, which the permission test asserts.
     */
    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun withTheSetEachTileOpensItsScreenThroughTheAdCooldown() {
        shadowOf(app).grantPermissions(*set)
        val home = open(MainActivity::class.java)

        tap(home, R.id.rl_record_change) // the first navigation shows no interstitial
        assertEquals(RecordAndChangeActivity::class.java.name, next(home))
        tap(home, R.id.ln_text_to_audio) // past the cooldown: the interstitial finds no ad and goes on
        assertEquals(TextToAudioActivity::class.java.name, next(home))
        assertNotEquals(0L, AdManager.lastShownTime)
        tap(home, R.id.ln_open_file) // within the cooldown
        assertEquals(OpenFileActivity::class.java.name, next(home))
        tap(home, R.id.ln_my_file)
        assertEquals(MyFileActivity::class.java.name, next(home))
        home.findViewById<View>(R.id.ln_settings)!!.performClick()
        assertEquals(SettingActivity::class.java.name, next(home))
    }

    @Test
    fun withoutTheSetATileAsksForItAndOpensItsScreenOnceGranted() {
        val home = open(MainActivity::class.java)
        tap(home, R.id.ln_open_file)
        // lastRequestedPermission holds the most recent requestPermissions call, including its
        // code and permission array.
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(1111, request.requestCode)
        assertNull(next(home))

        // The grant is recorded in the shadow before the callback, so a screen that rechecks
        // checkSelfPermission inside the callback also sees it.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // The result array is sized from set, on the assumption that the request held the same two
        // permissions.
        home.onRequestPermissionsResult(1111, request.requestedPermissions, IntArray(set.size) { PackageManager.PERMISSION_GRANTED })
        assertEquals(OpenFileActivity::class.java.name, next(home))
    }

    @Test
    fun aDenialTheUserMayStillReconsiderOpensThePermissionScreenWhichGoesHomeOnceGranted() {
        val home = open(MainActivity::class.java)
        tap(home, R.id.rl_record_change)
        // Marking a rationale as showable makes this a denial the user may reconsider, which is
        // expected to route to PermissionActivity instead of asking again.
        set.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        home.onRequestPermissionsResult(1111, set, IntArray(set.size) { PackageManager.PERMISSION_DENIED })
        assertEquals(PermissionActivity::class.java.name, next(home))

        // The gate is built without Home's Intent; it is expected to ask with the same code 1111
        // on its own.
        val gate = open(PermissionActivity::class.java)
        gate.findViewById<View>(R.id.btn_continue)!!.performClick()
        assertEquals(1111, shadowOf(gate).lastRequestedPermission.requestCode)
        shadowOf(app).grantPermissions(*set)
        gate.onRequestPermissionsResult(1111, set, IntArray(set.size) { PackageManager.PERMISSION_GRANTED })
        // Once granted, the gate is expected to start Main.
        assertEquals(MainActivity::class.java.name, next(gate))
    }

    @Test
    fun backAsksForARatingOnlyOnTheListedCounts() {
        val home = open(MainActivity::class.java)
        home.onBackPressed() // count 1 is listed
        assertTrue(ShadowDialog.getLatestDialog() is RatingAppDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(home.isFinishing)

        ShadowDialog.getLatestDialog().dismiss()
        data.edit().putInt("counts", 5).commit() // 5 is not
        home.onBackPressed()
        // The count stays at one dialog, because the second press shows none; counts goes from 5
        // to 6 and Home finishes.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertEquals(6, data.getInt("counts", 1))
        assertTrue(home.isFinishing)
    }

    @Test
    fun fiveStarsFromHomesPromptRateTheAppAndLaterBackPressesJustLeave() {
        val home = open(MainActivity::class.java)
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as RatingAppDialog
        // A 5-star rating is expected to switch the title to We_like_you_too before the rate
        // button is pressed.
        dialog.binding.ratingBar.rating = 5f
        assertEquals(home.getString(R.string.We_like_you_too), dialog.binding.title.text.toString())
        dialog.binding.btnRate.performClick()
        // rated is the flag that later back presses check.
        assertTrue(data.getBoolean("rated", false))
        assertEquals("market://details?id=${home.packageName}", shadowOf(home).nextStartedActivity.dataString)

        val again = open(MainActivity::class.java)
        // With rated true, back finishes at once: no second dialog, and counts still reads 1.
        again.onBackPressed()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertEquals(1, data.getInt("counts", 1))
        assertTrue(again.isFinishing)
    }
}
