/*
 * Maps the save screen's layout into a 6-slot array and hands the frame, the back and home images
 * and the included shimmer binding to the base class; the toolbar is cast but not kept. Every
 * refresh, pending check, lifecycle change and binding pass is also applied to the include in
 * shimmerLayout, so both stay in step. There are no binding expressions, so a pass clears
 * mDirtyFlags and then runs the include's pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

/**
 * Binds a LinearLayout root holding a toolbar with back and home images, and a frame hosting a
 * small shimmer include.
 */
public final class SaveBinding extends HomeBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewIds;
    /**
     * Zero until the constructor sets it to -1 after super returns; invalidateAll then sets it to
     * 2.
     */
    public long mDirtyFlags;

    static {
        // Six slots: root 0, frame 1, include 2, toolbar 3, back 4, home 5.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        // The include sits in slot 1 and its binding fills slot 2. Neither slot appears in
        // sViewIds.
        includedLayouts.setIncludes(1, new String[]{"shimmer_ads_small"}, new int[]{2}, new int[]{R.layout.shimmer_ads_small});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.iv_back, 4);
        sparseIntArray.put(R.id.iv_home, 5);
    }

    public SaveBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the layout's views once and hands them on.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewIds));
    }

    private SaveBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The toolbar in slot 3 is not passed on; it is only cast below.
        super(bindingComponent, view, (FrameLayout) bindings[1], (ImageView) bindings[4], (ImageView) bindings[5], (BaseShimmerBinding) bindings[2]);
        this.mDirtyFlags = -1L;
        // These casts repeat the ones passed to super; they check types, and their results are not
        // stored.
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        ImageView imageView = (ImageView) bindings[4];
        ImageView imageView2 = (ImageView) bindings[5];
        BaseShimmerBinding homeShimmerBinding = (BaseShimmerBinding) bindings[2];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[3];
        // mapBindings found these views by their layout tags; clearing the tags leaves them free.
        this.frame.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the included layout's binding back to this one.
        BaseShimmerBinding homeShimmerBinding2 = this.shimmerLayout;
        // The null check skips the link when slot 2 holds no binding.
        if (homeShimmerBinding2 != null) {
            homeShimmerBinding2.mContainingBinding = this;
        }
        // With this tag, DataBindingUtil.getBinding(view) returns this object.
        view.setTag(R.id.dataBinding, this);
        // Sets the flags to 2 and schedules the first pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the include's pass runs, so an invalidateAll during that pass marks
            // this binding pending again.
            this.mDirtyFlags = 0L;
        }
        // Runs on every pass after the flag is cleared, and relies on shimmerLayout being
        // non-null.
        executeBindingsOn(this.shimmerLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include makes this binding pending too. This check is read outside
        // the lock.
        if (this.shimmerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending.
            this.mDirtyFlags = 2L;
        }
        // Marks the include dirty too, so a full refresh covers both.
        this.shimmerLayout.invalidateAll();
        // Schedules the pass that runs executeBindings.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        this.shimmerLayout.setLifecycleOwner(lifecycleOwner);
    }
}
