/*
 * Binds a permission screen that embeds a shimmer layout. mapBindings fills twelve slots using
 * sIncludes for the embedded layout and sViewIds for ids 3 to 11, and the private constructor
 * hands five of those views to NativeAdsBinding and links the included binding back to this one.
 * Pending state spans both bindings: invalidateAll marks this binding and the shimmer binding,
 * executeBindings runs the shimmer's bindings after clearing its own flag, and hasPendingBindings
 * checks this binding first and then the shimmer binding. setLifecycleOwner passes the owner to
 * both bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.garnobex.voicechanger.aichanger.soundeffects.R;

public final class PermissionBinding extends NativeAdsBinding {

    /**
     * Tells mapBindings that the view in slot 1 hosts the ads_shimmer_native_large layout and that
     * its binding is stored in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        // Sized 12 to match the slot count given to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includedLayouts;
        // Arguments are the host slot (1), the layout name, the slot that receives the inner
        // binding (2) and the layout resource id.
        includedLayouts.setIncludes(1, new String[]{"ads_shimmer_native_large"}, new int[]{2}, new int[]{R.layout.ads_shimmer_native_large});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_permission, 3);
        sparseIntArray.put(R.id.ivPermission, 4);
        sparseIntArray.put(R.id.tv_des, 5);
        sparseIntArray.put(R.id.fr_allow, 6);
        sparseIntArray.put(R.id.tr_check, 7);
        sparseIntArray.put(R.id.swPermission, 8);
        sparseIntArray.put(R.id.animLoading, 9);
        sparseIntArray.put(R.id.btn_continue, 10);
        sparseIntArray.put(R.id.relay_ads, 11);
    }

    public PermissionBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the layout's views once and hands them on.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewIds));
    }

    private PermissionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Base order: button 10, frameFirst 1 (host of the include), frameSecond 6, shimmer
        // binding 2, checkLayout 7.
        super(bindingComponent, view, (Button) bindings[10], (FrameLayout) bindings[1], (FrameLayout) bindings[6], (NativeAdShimmerBinding) bindings[2], (LinearLayout) bindings[7]);
        this.mDirtyFlags = -1L;
        // Each cast throws ClassCastException if the inflated layout holds another type in that
        // slot.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) bindings[9];
        Button button = (Button) bindings[10];
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        FrameLayout frameLayout2 = (FrameLayout) bindings[6];
        ImageView imageView = (ImageView) bindings[4];
        NativeAdShimmerBinding nativeAdShimmerBinding = (NativeAdShimmerBinding) bindings[2];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[11];
        SwitchCompat switchCompat = (SwitchCompat) bindings[8];
        LinearLayout linearLayout = (LinearLayout) bindings[7];
        TextView textView = (TextView) bindings[5];
        TextView textView2 = (TextView) bindings[3];
        // Clears the binding tag on the frame that hosts the include; the root's tag is cleared
        // below.
        this.frameFirst.setTag(null);
        // Links the included layout's binding back to this one.
        NativeAdShimmerBinding nativeAdShimmerBinding2 = this.shimmerLayout;
        // With mContainingBinding set, a rebind the shimmer binding requests goes through this
        // binding.
        if (nativeAdShimmerBinding2 != null) {
            nativeAdShimmerBinding2.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work after this binding's flag is cleared.
        executeBindingsOn(this.shimmerLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, after this binding's own flag turned out to be zero.
        if (this.shimmerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; this class uses 2 where the single-layout
            // bindings use 1.
            this.mDirtyFlags = 2L;
        }
        // Marks the included binding dirty too, so a rebind of this one refreshes the shimmer
        // layout.
        this.shimmerLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        this.shimmerLayout.setLifecycleOwner(lifecycleOwner);
    }
}
