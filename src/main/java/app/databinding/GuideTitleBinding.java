/*
 * Binds a guide layout of an image and a title: mapBindings fills three slots, root 0, img_guide 1
 * and tv_title 2, and the image and title go to ImageTitleBaseBinding's image and title fields.
 * The root's binding tag is cleared after mapping. invalidateAll sets mDirtyFlags to 1 and
 * requests a rebind, and executeBindings has nothing to bind, so it only resets the flag to 0.
 * hasPendingBindings reports whether that flag is nonzero.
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

public final class GuideTitleBinding extends ImageTitleBaseBinding {

    public static final SparseIntArray sViewIds;
    /**
     * Guarded by synchronized(this); starts at -1, which the constructor's invalidateAll replaces
     * with 1.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.img_guide, 1);
        sparseIntArray.put(R.id.tv_title, 2);
    }

    public GuideTitleBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the layout's views once and hands them on.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewIds));
    }

    private GuideTitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 feeds image and slot 2 feeds title, matching the base constructor's parameter
        // order.
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so it can be fetched back from the view.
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
