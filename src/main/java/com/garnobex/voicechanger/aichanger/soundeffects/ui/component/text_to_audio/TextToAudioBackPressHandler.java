/*
 * Zero-argument callback that forwards to the text-to-audio activity's onBackPressed and returns
 * Unit, so it can be passed where a Kotlin () -> Unit function is expected.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.text_to_audio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextToAudioBackPressHandler extends Lambda<Unit> implements Function0<Unit> {
    public final TextToAudioActivity activity;

    public TextToAudioBackPressHandler(TextToAudioActivity textToAudioActivity) {
        super(0);
        this.activity = textToAudioActivity;
    }

    @Override
    public final Unit invoke() {
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
