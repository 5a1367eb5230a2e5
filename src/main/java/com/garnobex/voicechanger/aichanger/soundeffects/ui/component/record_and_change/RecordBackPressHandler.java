/*
 * Back action for the recording screen. It deletes the file at the activity's outputPath, if one
 * is set, and then runs the activity's own back handling.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.record_and_change;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecordBackPressHandler extends Lambda<Unit> implements Function0<Unit> {
    public final RecordAndChangeActivity activity;

    public RecordBackPressHandler(RecordAndChangeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        String path = activity.outputPath;
        // With a null path no delete is tried, but the screen still goes back.
        if (path != null) {
            new File(path).delete();
        }
        activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
