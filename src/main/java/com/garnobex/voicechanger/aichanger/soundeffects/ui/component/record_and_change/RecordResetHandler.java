/*
 * Reset action for the recording screen. It stops the recording, pauses the animation, deletes the
 * output file and puts the play icon, timer text and shared state fields back to their starting
 * values. Recordings that are too short only get a toast.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.record_and_change;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import extensions.ActivityUtils;

/**
 * Reset action that, after at least 3 seconds of recording, stops recording, discards the file and
 * returns the toolbar to its idle look.
 */
public final class RecordResetHandler extends Lambda<Unit> implements Function0<Unit> {
    public final RecordAndChangeActivity activity;

    public RecordResetHandler(RecordAndChangeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        // recordedSeconds is the activity's counter. At 2 the reset is refused with a toast; at 3
        // or more it goes ahead.
        if (activity.recordedSeconds >= 3) {
            activity.stopRecording();
            // Halt the Lottie animation
            activity.getMBinding().animationView.pauseAnimation();

            String path = activity.outputPath;
            if (path != null) {
                new File(path).delete();
            }
            activity.getMBinding().ivPlayOrStop.setImageResource(R.drawable.ic_play_70);
            activity.getMBinding().tvTime.setText("00:00:00");
            // Clearing both shared fields keeps the activity's state in step with the timer text
            // that was just reset to zero.
            activity.isIdle = true;
            activity.recordedSeconds = 0;

        } else {
            ActivityUtils.showToast(activity, activity.getString(R.string.time_record));
        }
        return Unit.INSTANCE;
    }
}
