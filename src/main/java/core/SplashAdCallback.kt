/*
 * Keeps the splash activity and calls its openLanguageScreen as soon as the ad layer reports that
 * it is done.
 */
package core

import adcallback.AdEventCallback
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.splash.SplashActivity

/** The splash app-open ad's callback: whatever the ad does, the splash then opens Language. */
class SplashAdCallback(private val activity: SplashActivity) : AdEventCallback {
    override fun onNextAction() {
        activity.openLanguageScreen()
    }
}
