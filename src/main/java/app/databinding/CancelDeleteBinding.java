/*
 * Binds a layout holding cancel and delete texts through a three-slot array: root 0, tv_cancel 1
 * and tv_delete 2. Both texts go to TextPairBaseBinding in slot order, and the root's binding tag
 * is cleared after mapping. invalidateAll sets mDirtyFlags to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings is true for any nonzero value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

public final class CancelDeleteBinding extends TextPairBaseBinding {

    public static final SparseIntArray sViewIds;
    /**
     * Touched only under synchronized(this); the -1 set in the constructor becomes 1 before the
     * constructor returns.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_cancel, 1);
        sparseIntArray.put(R.id.tv_delete, 2);
    }

    public CancelDeleteBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the layout's views once and hands them on.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewIds));
    }

    private CancelDeleteBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can return it later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
