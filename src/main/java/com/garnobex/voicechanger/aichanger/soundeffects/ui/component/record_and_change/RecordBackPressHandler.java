package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.record_and_change;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Back action for the record screen that discards the recording file before leaving.
 */
public final class RecordBackPressHandler extends Lambda<Unit> implements Function0<Unit> {
    public final RecordAndChangeActivity activity;

    public RecordBackPressHandler(RecordAndChangeActivity recordAndChangeActivity) {
        super(0);
        this.activity = recordAndChangeActivity;
    }

    @Override
    public final Unit invoke() {
        RecordAndChangeActivity recordAndChangeActivity = this.activity;
        String path = recordAndChangeActivity.outputPath;
        // With no output path there is nothing to discard; the result of delete is not checked.
        if (path != null) {
            new File(path).delete();
        }
        recordAndChangeActivity.onBackPressed();
        return Unit.INSTANCE;
    }
}
