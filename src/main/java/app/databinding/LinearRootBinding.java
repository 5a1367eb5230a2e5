/*
 * Concrete binding for a layout whose only mapped view is its LinearLayout root, so it passes no
 * id table to mapBindings and gets back a one-slot array. The constructor clears the root's
 * binding tag, attaches itself to the root view, and calls invalidateAll to schedule a first
 * rebind, which only clears the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

public final class LinearRootBinding extends BaseRootBinding  {

    public long mDirtyFlags = -1L;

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

    public LinearRootBinding(DataBindingComponent bindingComponent, View root) {
        // Passing null for viewsWithIds means only the tagged root at index 0 is filled.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private LinearRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
