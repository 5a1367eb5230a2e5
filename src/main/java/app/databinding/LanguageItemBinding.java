/*
 * Binds a language list item. mapBindings fills five slots: the root ConstraintLayout at 0, then
 * container 1, img_language 2, tv_title_language 3 and checkbox_language 4. Those four views go to
 * LanguageItemBaseBinding, whose parameter order differs from slot order. The root's binding tag
 * is cleared after mapping. mDirtyFlags marks a pending rebind: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LanguageItemBinding extends LanguageItemBaseBinding {

    public static final SparseIntArray sViewIds;
    /**
     * Guarded by synchronized(this); the constructor's invalidateAll turns the initial -1 into 1.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.container, 1);
        sparseIntArray.put(R.id.img_language, 2);
        sparseIntArray.put(R.id.tv_title_language, 3);
        sparseIntArray.put(R.id.checkbox_language, 4);
    }

    public LanguageItemBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the layout's views once and hands them on.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewIds));
    }

    private LanguageItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Base order is checkbox 4, container 1, image 2, title 3; the container in slot 1 is a
        // separate view from the root ConstraintLayout in slot 0.
        super(bindingComponent, view, (AppCompatCheckBox) bindings[4], (ConstraintLayout) bindings[1], (CircleImageView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes the binding retrievable from the root through DataBindingUtil.getBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No expressions exist for this layout, so executing only marks it clean.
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
