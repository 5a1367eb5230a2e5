/*
 * Binding for a file options menu with share, rename, set-as-ringtone and delete rows in a linear
 * root. The constructor maps five slots by view id, hands the four rows to the parent, tags the
 * root and schedules a rebind. A pass only clears the dirty flags, since no variables or fields
 * are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

public final class FileOptionsBinding extends OptionsBaseBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.ln_share, 1);
        sViewIds.put(R.id.ln_rename, 2);
        sViewIds.put(R.id.ln_set_as_ringtone, 3);
        // The ids fill slots in the order share 1, rename 2, ringtone 3, delete 4. The parent
        // takes them as delete, rename, ringtone, share, hence the casts of 4, 2, 3, 1 below.
        sViewIds.put(R.id.ln_delete, 4);
    }

    public FileOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
    }
    private FileOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be found from the menu's root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Any nonzero value marks the menu as pending until executeBindings sets the flags back to
        // zero.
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
