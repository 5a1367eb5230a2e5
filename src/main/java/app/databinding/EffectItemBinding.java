/*
 * Concrete binding for an effect item layout. It maps the root plus four views with ids into a
 * five-slot array and passes the active icon, photo and title to ToolbarBaseBinding. The
 * view_effect ConstraintLayout takes slot 1 but is not passed on. Rebinding does nothing beyond
 * clearing the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

public final class EffectItemBinding extends ToolbarBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.view_effect, 1);
        sViewsWithIds.put(R.id.iv_photo, 2);
        sViewsWithIds.put(R.id.iv_active, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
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

    public EffectItemBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 is the root slot plus the four ids in sViewsWithIds; a smaller size would leave
        // no room for index 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EffectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                );
        // cast only, the view is not kept
        ConstraintLayout viewEffect = (ConstraintLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the binding can later be
        // recovered from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
