/*
 * Wraps a small ad layout whose root is the shimmer view, and exposes only that root, as the
 * shimmer field. mapBindings still places the six ad views in the array, but none of them is
 * stored. There are no variables or expressions, so setVariable and onFieldChange ignore their
 * input, and a binding pass only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnobex.voicechanger.aichanger.soundeffects.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding whose root is the shimmer layout itself. The six ad views get slots, but none of them is
 * kept as a field.
 */
public final class AdContentSmallBinding extends ShimmerOnlyBinding {

    /**
     * Ad view ids go to slots 1 to 6; the private constructor reads only slot 0.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.ad_unit_content, 1);
        sViewIds.put(R.id.ad_app_icon, 2);
        sViewIds.put(R.id.ad_headline, 3);
        sViewIds.put(R.id.ad_body, 4);
        sViewIds.put(R.id.ad_advertiser, 5);
        sViewIds.put(R.id.ad_call_to_action, 6);
    }

    public AdContentSmallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root, and 1 to 6 come from sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIds));
    }
    private AdContentSmallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShimmerFrameLayout) bindings[0]
            );
        // The shimmer is the root here. This clears the tag the mapping pass used to find it,
        // leaving its tag free.
        this.shimmer.setTag(null);
        // With this tag, DataBindingUtil.getBinding(root) returns this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
