package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.text_to_audio;

import android.annotation.SuppressLint;
import android.view.View;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

import app.base.LocatePopupMenu;
import app.databinding.BaseSearchLocationBinding;

/**
 * Applies a language picked from the popup menu by storing its code and showing its name.
 */
public final class LanguageSelectListener implements LocatePopupMenu.ItemClickListener {
    public final TextToAudioActivity activity;

    public LanguageSelectListener(TextToAudioActivity textToAudioActivity) {
        this.activity = textToAudioActivity;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onItemClick(int i, View view) {
        TextToAudioActivity textToAudioActivity = this.activity;
        String str2;
        // Each menu id maps to a two-letter language code and its label, for example tv_french
        // gives "fr" and "French".
        switch (i) {
            case R.id.tv_english:
                textToAudioActivity.languageCode = "en";
                str2 = "English";
                break;
            case R.id.tv_french:
                textToAudioActivity.languageCode = "fr";
                str2 = "French";
                break;
            case R.id.tv_hindi:
                textToAudioActivity.languageCode = "hi";
                str2 = "Hindi";
                break;
            case R.id.tv_korean:
                textToAudioActivity.languageCode = "ko";
                str2 = "Korean";
                break;
            case R.id.tv_spanish:
                textToAudioActivity.languageCode = "es";
                str2 = "Spanish";
                break;
            // Unknown ids return early, so neither the stored code nor the shown label changes.
            default:
                return;
        }
        ((BaseSearchLocationBinding) textToAudioActivity.getMBinding()).tvLanguage.setText(str2);

    }
}
