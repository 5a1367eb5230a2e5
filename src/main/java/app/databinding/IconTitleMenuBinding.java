/*
 * Binds a row made of an icon, a title and a menu icon. mapBindings fills four slots (root 0,
 * iv_icon 1, tv_title 2, iv_menu 3), and only the title in slot 2 is passed up to
 * TitleBaseBinding. The root's binding tag is cleared after mapping. The usual flag cycle applies:
 * invalidateAll sets mDirtyFlags to 1 and requests a rebind, executeBindings sets it back to 0,
 * and hasPendingBindings is true while it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

public final class IconTitleMenuBinding extends TitleBaseBinding {

    public static final SparseIntArray sViewIds;
    /**
     * Read and written under synchronized(this); -1 at first, then 1 once the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_icon, 1);
        sparseIntArray.put(R.id.tv_title, 2);
        sparseIntArray.put(R.id.iv_menu, 3);
    }

    public IconTitleMenuBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the layout's views once and hands them on.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewIds));
    }

    private IconTitleMenuBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // The casts throw ClassCastException if slot 1 or slot 3 holds something other than an
        // ImageView.
        ImageView imageView = (ImageView) bindings[1];
        ImageView imageView2 = (ImageView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be retrieved from
        // the view.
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
        // Called outside the synchronized block, after the flag is already set.
        requestRebind();
    }
}
