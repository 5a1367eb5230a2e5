/*
 * Reacts to the end of text-to-speech synthesis for one output path. On completion it opens the
 * voice effect screen with the file's absolute path under EXTRA_PATH_AUDIO if the file exists. On
 * an error or a missing file it shows an error toast. In every case the loading indicator is
 * hidden afterwards, and each callback moves to the UI thread before touching views.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.text_to_audio;

import android.speech.tts.UtteranceProgressListener;
import android.widget.Toast;

import androidx.core.os.BundleKt;

import com.garnobex.voicechanger.aichanger.soundeffects.R;
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.VoiceEffectActivity;

import java.io.File;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final String outputPath;
    public final TextToAudioActivity activity;

    public TtsProgressListener(TextToAudioActivity activity, String outputPath) {
        this.outputPath = outputPath;
        this.activity = activity;
    }

    @Override
    public final void onDone(String utteranceId) {
        // Synthesis ends on the speech engine's thread; the screen is changed on the main thread.
        this.activity.runOnUiThread(() -> {
        File file = new File(this.outputPath);
        // Only the path is known here, so the file is checked first; a missing file gets the same
        // toast as onError.
        if (file.exists()) {
            this.activity.showActivity(VoiceEffectActivity.class, BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair("EXTRA_PATH_AUDIO", file.getAbsolutePath())}));
        } else {
            Toast.makeText(this.activity, this.activity.getString(R.string.error_create_file_tts), Toast.LENGTH_SHORT).show();
        }
        // Placed after both branches so loading ends whether or not navigation happened.
        this.activity.hideLoading();
        });
    }

    @Override
    public final void onError(String utteranceId) {
        this.activity.runOnUiThread(() -> {
        Toast.makeText(this.activity, this.activity.getString(R.string.error_create_file_tts), Toast.LENGTH_SHORT).show();
        this.activity.hideLoading();
        });
    }

    /**
     * Nothing needs doing when synthesis starts.
     */
    @Override
    public final void onStart(String utteranceId) {
    }
}
