/*
 * Handles a choice in the language popup menu. Each of five menu ids sets the activity's
 * languageCode to a two-letter code and shows the matching language name in tvLanguage.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.text_to_audio;

import android.annotation.SuppressLint;
import android.view.View;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

import app.base.LocatePopupMenu;

public final class LanguageSelectListener implements LocatePopupMenu.ItemClickListener {
    public final TextToAudioActivity activity;

    public LanguageSelectListener(TextToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onItemClick(int id, View view) {
        // Only set inside a matching case, so the label written below always agrees with the code
        // chosen.
        String languageName;
        switch (id) {
            case R.id.tv_english:
                activity.languageCode = "en";
                languageName = "English";
                break;
            case R.id.tv_french:
                activity.languageCode = "fr";
                languageName = "French";
                break;
            case R.id.tv_hindi:
                activity.languageCode = "hi";
                languageName = "Hindi";
                break;
            case R.id.tv_korean:
                activity.languageCode = "ko";
                languageName = "Korean";
                break;
            case R.id.tv_spanish:
                activity.languageCode = "es";
                languageName = "Spanish";
                break;
            // Any other id returns early, leaving both languageCode and the label unchanged.
            default:
                return;
        }
        // Runs after the switch so both values change together. For example, R.id.tv_korean stores
        // "ko" and shows "Korean".
        activity.getMBinding().tvLanguage.setText(languageName);

    }
}
