/*
 * Concrete binding for the radio dialog. mapBindings places the root at slot 0 and the three radio
 * buttons and two text views at slots 1 to 5 from sViewsWithIds; the private constructor then
 * casts them into BaseRadioDialogBinding's order. Dirty flags start all set, invalidateAll sets
 * them to 1 and requests a rebind, and executeBindings clears them to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

public final class RadioDialogBinding extends BaseRadioDialogBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rb_ringtone, 1);
        sViewsWithIds.put(R.id.rb_alarm, 2);
        sViewsWithIds.put(R.id.rb_notification, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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

    public RadioDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RadioDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base signature, not the slots: alarm is slot 2, notification
        // slot 3 and ringtone slot 1. Swapping these would bind the wrong button to each field.
        super(bindingComponent, root
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and asks for a rebind, so hasPendingBindings stays true until that
        // pass runs.
        invalidateAll();
    }

}
