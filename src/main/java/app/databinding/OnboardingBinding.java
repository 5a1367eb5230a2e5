/*
 * Binding for an onboarding screen: a pager, skip and get-started texts, a row of three indicator
 * images, and an ad frame that includes a large native shimmer layout. mapBindings fills ten slots
 * from the include table and the view ids. The private constructor casts them into the parent,
 * registers the shimmer as a child binding and schedules a pass. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also reach the shimmer, so both
 * bind and report pending work together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

public final class OnboardingBinding extends OnBoardingBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewIds;

    static {
         // The include sits in the frame in slot 1 and its binding goes in slot 2. The indicator
         // row in slot 6 is mapped but kept in no field.
         sIncludes.setIncludes(1, new String[] {"ads_shimmer_native_large"}, new int[] {2}, new int[] {R.layout.ads_shimmer_native_large});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.view_pager2, 3);
        sViewIds.put(R.id.tv_skip, 4);
        sViewIds.put(R.id.tv_get_start, 5);
        sViewIds.put(R.id.ll_circle, 6);
        sViewIds.put(R.id.view_1, 7);
        sViewIds.put(R.id.view_2, 8);
        sViewIds.put(R.id.view_3, 9);
    }

    /**
     * Declared after the static block, but as an instance field it is still set to -1 before the
     * constructor body runs, so invalidateAll's 0x2 is the value that remains.
     */
    public long mDirtyFlags = -1L;

    public OnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewIds));
    }
    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order puts get-started (5) before skip (4), then the three indicators (7, 8,
        // 9) and the pager (3) last.
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            , (NativeAdShimmerBinding) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (ViewPager2) bindings[3]
            );
        this.adContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.nativeAdShimmer);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        nativeAdShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so this monitor is not held while the shimmer takes its own.
        if (nativeAdShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nativeAdShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the shimmer's pending bindings within this pass.
        NativeAdShimmerBinding.executeBindingsOn(nativeAdShimmer);
    }
}
