package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.record_and_change;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

import java.io.File;

import app.databinding.AnimationToolbarBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import extensions.ActivityUtils;

/**
 * Reset action that, after enough taps, stops recording, discards the file and returns the toolbar
 * to its idle look.
 */
public final class RecordResetHandler extends Lambda<Unit> implements Function0<Unit> {
    public final RecordAndChangeActivity activity;

    public RecordResetHandler(RecordAndChangeActivity recordAndChangeActivity) {
        super(0);
        this.activity = recordAndChangeActivity;
    }

    @Override
    public final Unit invoke() {
        RecordAndChangeActivity recordAndChangeActivity = this.activity;
        // Only a count of 3 or more resets; below that, a message is shown and no state changes.
        if (recordAndChangeActivity.tapCount >= 3) {
            recordAndChangeActivity.stopRecording();
            // Halt the Lottie animation
            ((AnimationToolbarBaseBinding) recordAndChangeActivity.getMBinding()).animationView.pauseAnimation();

            String path = recordAndChangeActivity.outputPath;
            if (path != null) {
                new File(path).delete();
            }
            ((AnimationToolbarBaseBinding) recordAndChangeActivity.getMBinding()).ivPlayOrStop.setImageResource(R.drawable.ic_play_70);
            ((AnimationToolbarBaseBinding) recordAndChangeActivity.getMBinding()).tvTime.setText("00:00:00");
            recordAndChangeActivity.isIdle = true;
            // Counting restarts from zero, so the threshold of 3 must be reached again before the
            // next reset.
            recordAndChangeActivity.tapCount = 0;

        } else {
            String string = recordAndChangeActivity.getString(R.string.time_record);
            ActivityUtils.showToast(recordAndChangeActivity, string);
        }
        return Unit.INSTANCE;
    }
}
