/*
 * Binds a layout with a ConstraintLayout root, a RecyclerView and a ProgressBar, and passes the
 * list and progress views to BaseProgressListBinding's constructor. Nothing is bound, so
 * mDirtyFlags only records whether the rebind scheduled by requestRebind has still to run.
 * executeBindings sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BackgroundListBinding extends BaseProgressListBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slot 0 is the root, and the list and the progress bar take slots 1 and 2. The
        // constructor reads them back by those indexes.
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.rcl_background, 1);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.progress, 2);
    }

    public BackgroundListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, bindViews(bindingComponent, view));
    }

    private BackgroundListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The progress bar comes from slot 2 and the list from slot 1, so a change to either
        // viewIds entry must be matched here.
        super(bindingComponent, view, (ProgressBar) bindings[2], (RecyclerView) bindings[1]);
        // Every bit is set here, and invalidateAll() replaces it with 1 before the constructor returns.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the dataBinding key.
        view.setTag(com.garnobex.voicechanger.aichanger.soundeffects.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindViews(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 3 slots: the root plus the two ids. A slot stays null when its id is absent from the
        // layout.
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
            // True from invalidateAll until the next executeBindings resets the flag.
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
        requestRebind();
    }
}
