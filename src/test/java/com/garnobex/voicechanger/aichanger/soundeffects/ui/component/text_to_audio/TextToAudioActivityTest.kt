/*
 * Follows text-to-audio from typed text to the effect screen with Robolectric's TextToSpeech
 * shadow, which records the language set, the text sent for file synthesis and the text spoken.
 * The language is picked in the popup that tv_locate opens. tv_next synthesises to a file and must
 * start the effect screen with that file's absolute path, while imv_play_text only speaks.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.text_to_audio

import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.garnobex.voicechanger.aichanger.soundeffects.R
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.VoiceEffectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TextToAudioActivityTest {
    @Test
    fun textInTheChosenLanguageIsSynthesisedToAFileThatOpensTheEffectScreenAndThePreviewOnlySpeaks() {
        val activity = Robolectric.buildActivity(TextToAudioActivity::class.java).setup().get()
        activity.requireViewById<EditText>(R.id.input).setText("Bonjour tout le monde")
        activity.requireViewById<View>(R.id.tv_locate).performClick()
        // latestPopupWindow is the popup tv_locate just opened, and tv_french in its content
        // selects French.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.requireViewById<View>(R.id.tv_french).performClick()
        assertEquals("French", activity.requireViewById<TextView>(R.id.tv_locate).text.toString())

        // The speech engine finishes the file and reports it done.
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The result is set before the tap, so the synthesizeToFile call the tap makes reports
        // SUCCESS.
        engine.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS)
        activity.requireViewById<View>(R.id.tv_next).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The engine's language must equal a plain fr Locale.
        assertEquals(Locale("fr"), engine.currentLanguage)
        assertEquals("Bonjour tout le monde", engine.lastSynthesizeToFileText)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(VoiceEffectActivity::class.java.name, next.component!!.className)
        // The path handed on must be exactly the file the engine was asked to write.
        assertEquals(engine.lastSynthesizeToFile.absolutePath, next.getStringExtra("EXTRA_PATH_AUDIO"))

        // Back on this screen, the preview only speaks.
        activity.requireViewById<View>(R.id.imv_play_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Bonjour tout le monde", engine.lastSpokenText)
        // The earlier Intent was already popped, so null here means the preview started nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
