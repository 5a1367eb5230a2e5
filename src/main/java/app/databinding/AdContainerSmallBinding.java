/*
 * Concrete binding for a small ad container layout whose frame includes a 50dp native shimmer
 * layout. The public constructor has mapBindings collect three slots. The private one casts them
 * into the parent fields, links the shimmer as a child, tags the root and marks everything dirty.
 * Binding passes touch no views of their own. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also reach the shimmer binding, so the include stays in step with this
 * one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

public final class AdContainerSmallBinding extends AdContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    /**
     * Starts with every bit set, so a fresh binding reports pending work until executeBindings
     * first clears it.
     */
    public long mDirtyFlags = -1L;

    static {
         // The include sits inside the view in slot 1, the frame, and its binding is stored in
         // slot 2, matching the casts in the private constructor.
         sIncludes.setIncludes(1, new String[]{"ads_shimmer_native_small_50dp"}, new int[]{2}, new int[]{R.layout.ads_shimmer_native_small_50dp});
    }

    public AdContainerSmallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private AdContainerSmallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            , (ShimmerOnlyBinding) bindings[2]
            );
        // Clearing the tags on the frame and the root removes the markers mapBindings used to
        // locate them.
        this.adContainer.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the shimmer as a child binding of this one.
        setContainedBinding(this.adShimmer);
        // Lets the binding be looked up later from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means one call here rebinds the whole tree.
        adShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so this binding's monitor is not held while the child takes
        // its own.
        if (adShimmer.hasPendingBindings()) {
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
        adShimmer.setLifecycleOwner(lifecycleOwner);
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
        // Runs any pending bindings of the shimmer as part of this pass.
        ShimmerOnlyBinding.executeBindingsOn(adShimmer);
    }
}
