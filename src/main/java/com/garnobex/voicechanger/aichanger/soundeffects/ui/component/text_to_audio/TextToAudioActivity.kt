/*
 * Keeps one TextToSpeech engine for the screen's whole life. The play button speaks the text aloud
 * with no progress listener, while the next button shows a loading state and synthesises the text
 * to a timestamped WAV with TtsProgressListener attached. languageCode, set from the popup, is
 * applied to the engine before each use. A banner loads only when remote config allows it.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.text_to_audio

import android.os.Environment
import android.speech.tts.TextToSpeech
import android.widget.Toast
import app.ads.manager.AdManager
import app.ads.manager.RemoteConfig
import app.base.BaseActivity
import app.base.LocatePopupMenu
import app.databinding.BaseSearchLocationBinding
import app.dialog.ExitAlertDialog
import com.garnobex.voicechanger.aichanger.soundeffects.R
import java.io.File
import java.util.Locale

/**
 * Speaks typed text in the language picked from the popup, or synthesises it into a file that
 * TtsProgressListener hands to the effect screen.
 */
class TextToAudioActivity : BaseActivity<BaseSearchLocationBinding>() {
    /** Two-letter code set by LanguageSelectListener. */
    @JvmField
    var languageCode = "en"
    private var tts: TextToSpeech? = null

    override fun getLayoutActivity() = R.layout.activity_text_to_audio

    override fun initViews() {
        super.initViews()
        // The init callback ignores the status, so nothing here checks that the engine is ready
        // before use.
        tts = TextToSpeech(this) { }
        val isShowBanner = try {
            // The banner stays off before remote config is initialised, and also when reading the
            // flag throws.
            if (RemoteConfig.initialized) RemoteConfig.remoteConfig.getBoolean("banner_text_to_audio") else false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        AdManager.loadBanner(this, "YOUR_BANNER_AD_UNIT_ID", mBinding.frameLayout, isShowBanner)
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.ivBack.setOnClickListener {
            ExitAlertDialog(this, TextToAudioBackPressHandler(this)).show()
        }
        mBinding.tvLanguage.setOnClickListener {
            LocatePopupMenu(this, LanguageSelectListener(this)).popupWindow.showAsDropDown(mBinding.tvLanguage)
        }
        mBinding.imvPlayText.setOnClickListener {
            val text = mBinding.input.text.toString().trim()
            if (text.isEmpty()) {
                Toast.makeText(this, getString(R.string.please_enter_text), Toast.LENGTH_SHORT).show()
            } else {
                tts?.language = Locale(languageCode)
                // The preview only speaks: no earlier synthesis' listener hands a file on when it ends.
                tts?.setOnUtteranceProgressListener(null)
                // QUEUE_FLUSH cuts off any speech still playing.
                tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "preview")
            }
        }
        mBinding.tvNext.setOnClickListener {
            val text = mBinding.input.text.toString().trim()
            if (text.isEmpty()) {
                Toast.makeText(this, getString(R.string.please_enter_text), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Same folder as the recordings, app storage when it cannot be made.
            val dir = try {
                val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "MyVoiceRecord")
                if (!folder.exists()) folder.mkdirs()
                folder.absolutePath
            } catch (e: Exception) {
                filesDir.absolutePath
            }
            // The millisecond timestamp keeps file names apart; at time 123456 the file is
            // Text_to_audio123456.wav.
            val outputPath = "$dir/Text_to_audio${System.currentTimeMillis()}.wav"
            // Loading is shown first because synthesizeToFile returns before the file has been
            // written.
            showLoading()
            tts?.language = Locale(languageCode)
            // The listener is set before synthesis starts, so no progress event for this utterance
            // is missed; it also replaces the null listener left by a preview.
            tts?.setOnUtteranceProgressListener(TtsProgressListener(this, outputPath))
            // The utterance ID lets the listener tell this job apart from the "preview" one.
            tts?.synthesizeToFile(text, null, File(outputPath), "text_to_audio")
        }
    }

    /** The exit dialog's confirm comes here, so back leaves without asking again. */
    override fun onBackPressed() {
        onFinish()
    }

    override fun onDestroy() {
        // stop, then shutdown, releases the engine; tts is not used after this.
        tts?.stop()
        tts?.shutdown()
        super.onDestroy()
    }
}
