/*
 * Binding for an effect settings layout with pitch, speed and amplify rows, each with a label, a
 * seek bar, min and max labels and a reset control. mapBindings fills eighteen slots by view id.
 * Only the amplify row and the three seek bars go to the parent; the other views are found but
 * kept in no field. Binding passes do no view work, as there are no variables or observed fields,
 * and only clear the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

public final class EffectSettingsBinding extends EqualizerBaseBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root and slot 1 the adjustment block. The slot numbers then group pitch
        // views in 2 to 6, speed in 7 to 11 and amplify in 12 to 17.
        sViewIds.put(R.id.layout_adjustment, 1);
        sViewIds.put(R.id.tv_pitch, 2);
        sViewIds.put(R.id.sb_pitch, 3);
        sViewIds.put(R.id.tv_min_pitch, 4);
        sViewIds.put(R.id.tv_max_pitch, 5);
        sViewIds.put(R.id.reset_pitch, 6);
        sViewIds.put(R.id.tv_speed, 7);
        sViewIds.put(R.id.sb_speed, 8);
        sViewIds.put(R.id.tv_min_speed, 9);
        sViewIds.put(R.id.tv_max_speed, 10);
        sViewIds.put(R.id.reset_speed, 11);
        sViewIds.put(R.id.layout_amplify, 12);
        sViewIds.put(R.id.tv_amplify, 13);
        sViewIds.put(R.id.sb_amplify, 14);
        sViewIds.put(R.id.tv_min_amplify, 15);
        sViewIds.put(R.id.tv_max_amplify, 16);
        sViewIds.put(R.id.reset_amplify, 17);
    }

    public EffectSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewIds));
    }
    private EffectSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes, in order, the amplify row (12), amplify bar (14), pitch bar (3) and
        // speed bar (8). A view of another type in any of these slots throws ClassCastException
        // here.
        super(bindingComponent, root
            , (LinearLayout) bindings[12]
            , (SeekBar) bindings[14]
            , (SeekBar) bindings[3]
            , (SeekBar) bindings[8]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
