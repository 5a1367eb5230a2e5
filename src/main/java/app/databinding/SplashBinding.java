/*
 * Concrete binding for the splash layout. mapBindings fills four slots: the ConstraintLayout root
 * at 0, then the guideline, splash image and ads text at 1 to 3. Only the image at slot 2 reaches
 * BaseSplashBinding. Rebind requests only clear the dirty flags, so the binding's lasting effects
 * are holding the image view and being attached to the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

public final class SplashBinding extends BaseSplashBinding  {

    /**
     * Id-to-slot table read by mapBindings; its entries place the guideline and ads text in the
     * array even though neither is kept.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.gl_horizontal_50, 1);
        sViewsWithIds.put(R.id.img_splash, 2);
        sViewsWithIds.put(R.id.txtAds, 3);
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

    /**
     * Returns true while any dirty bit is set; after the constructor's invalidateAll, this holds
     * until executeBindings runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatImageView) bindings[2]
                );
        // casts only, the views are not kept
        Guideline glHorizontal50 = (Guideline) bindings[1];
        TextView txtAds = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
