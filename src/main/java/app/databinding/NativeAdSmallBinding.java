/*
 * Wraps the small native ad layout, whose root view is the shimmer and is the only view kept, as
 * shimmerLayout. The public constructor maps the tree into a 7-slot array, and the private one
 * casts the root and the six ad views but stores only the root. mDirtyFlags starts at -1, becomes
 * 0x1 after the constructor's invalidateAll, and returns to 0 after executeBindings. With no
 * expressions, a pass does nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnobex.voicechanger.aichanger.soundeffects.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Native ad binding whose root view is itself the shimmer layout.
 */
public final class NativeAdSmallBinding extends BaseShimmerBinding  {

    /**
     * Each slot number must match a cast in the private constructor; for example, ad_advertiser is
     * slot 5 and is read from bindings[5] as a TextView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits set until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ad_unit_content, 1);
        sViewsWithIds.put(R.id.ad_call_to_action, 2);
        sViewsWithIds.put(R.id.ad_app_icon, 3);
        sViewsWithIds.put(R.id.ad_headline, 4);
        sViewsWithIds.put(R.id.ad_advertiser, 5);
        sViewsWithIds.put(R.id.ad_body, 6);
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
                // Any nonzero value marks a pass as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that runs executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Nothing is included, so only this binding's own flag counts.
        return false;
    }

    public NativeAdSmallBinding(DataBindingComponent bindingComponent, View root) {
        // 7 = the root at slot 0 plus the six ad view ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private NativeAdSmallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so shimmerLayout and root are the same view.
        super(bindingComponent, root
                , (ShimmerFrameLayout) bindings[0]
                );
        // casts only, the views are not kept
        TextView adAdvertiser = (TextView) bindings[5];
        // Each cast still checks its type, so a layout with a different view class throws here.
        ImageView adAppIcon = (ImageView) bindings[3];
        TextView adBody = (TextView) bindings[6];
        // The call-to-action view must be a Button, or this cast throws.
        Button adCallToAction = (Button) bindings[2];
        TextView adHeadline = (TextView) bindings[4];
        RelativeLayout adUnitContent = (RelativeLayout) bindings[1];
        // This clears the root's own tag, since shimmerLayout is the root.
        shimmerLayout.setTag(null);
        // With this tag, DataBindingUtil.getBinding(root) returns this object.
        root.setTag(R.id.dataBinding, this);
        // Narrows the flags from -1 to 0x1 and schedules the first pass.
        invalidateAll();
    }

}
