/*
 * Binds a layout with a ConstraintLayout root, a RecyclerView and a ProgressBar, and exposes the
 * last two through ProgressListBaseBinding's progress and list fields. Because no expressions are
 * bound, invalidateAll, executeBindings and hasPendingBindings only set, clear and test the one
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class EffectListBinding extends ProgressListBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slot 0 belongs to the root, so the two ids take slots 1 and 2.
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.rcl_effect, 1);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.progress, 2);
    }

    public EffectListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, bindViews(bindingComponent, view));
    }

    private EffectListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The progress bar (slot 2) and the list (slot 1) are passed in the order that
        // ProgressListBaseBinding's constructor expects.
        super(bindingComponent, view, (ProgressBar) bindings[2], (RecyclerView) bindings[1]);
        // Every bit is set, and invalidateAll() overwrites it with 1 before the constructor ends.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the dataBinding key.
        view.setTag(com.garnobex.voicechanger.aichanger.soundeffects.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindViews(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 3 slots: the root plus two mapped ids. An id missing from the layout leaves its slot
        // null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds);
        return bindings;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules the rebind outside the lock. That rebind's executeBindings then resets the
        // flag to 0.
        requestRebind();
    }
}
