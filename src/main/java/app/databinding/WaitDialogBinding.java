/*
 * Binds a confirm dialog layout with a LinearLayout root and cancel and ok text views, which go to
 * the base class. The public constructor maps the tree into three slots, and the private one casts
 * and stores them. mDirtyFlags starts at -1, becomes 0x1 after the constructor's invalidateAll,
 * and returns to 0 after a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

/**
 * Confirm dialog binding. It has no variables, so a binding pass only clears the flag.
 */
public final class WaitDialogBinding extends BaseConfirmDialogBinding  {

    /**
     * tv_cancel maps to slot 1 and tv_ok to slot 2, which the private constructor reads in that
     * order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_ok, 2);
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
        // Schedules the pass that runs executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This lock pairs with the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public WaitDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 3 = the root at slot 0 plus cancel and ok at slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WaitDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout whose cancel or ok view is not a TextView throws ClassCastException here.
        super(bindingComponent, root
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be found from the root view.
        root.setTag(R.id.dataBinding, this);
        // Narrows the flags from -1 to 0x1 and schedules the first pass.
        invalidateAll();
    }

}
