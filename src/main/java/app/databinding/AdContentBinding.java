/*
 * Binds an inflated native-ad layout whose root is a ShimmerFrameLayout. bindViews maps the root
 * and seven child ids into an eight-slot array, and the constructor hands the root to
 * ShimmerBaseBinding as shimmer. No expressions are bound, so the dirty flag only records whether
 * a rebind is pending: invalidateAll sets it to 1 and calls requestRebind, executeBindings resets
 * it to 0, and hasPendingBindings reports true in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

public final class AdContentBinding extends ShimmerBaseBinding {
    /**
     * Maps each child view id to the slot that mapBindings fills for it; slot 0 is kept for the
     * root, so these slots run from 1 to 7.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending; each method below reads or writes it only while holding
     * this object's monitor.
     */
    public long mDirtyFlags;

    static {
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.ad_unit_content, 1);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.ad_call_to_action, 2);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.ad_app_icon, 3);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.ad_headline, 4);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.ad_advertiser, 5);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.ad_body, 6);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.ad_media, 7);
    }

    public AdContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, bindViews(bindingComponent, view));
    }

    private AdContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ShimmerFrameLayout) bindings[0]);
        // Every bit is set, and invalidateAll() replaces it with 1 before the constructor returns.
        this.mDirtyFlags = -1L;
        // These casts throw ClassCastException during construction if the layout holds a different
        // view type under one of these ids.
        TextView textView = (TextView) bindings[5];
        ImageView imageView = (ImageView) bindings[3];
        TextView textView2 = (TextView) bindings[6];
        Button button = (Button) bindings[2];
        TextView textView3 = (TextView) bindings[4];
        MediaView mediaView = (MediaView) bindings[7];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        // Clears the binding tag on the root after mapBindings has read it.
        this.shimmer.setTag(null);
        // Stores this binding on its root view under the dataBinding key, so the binding can be
        // found again from the view.
        view.setTag(com.garnobex.voicechanger.aichanger.soundeffects.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindViews(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 8 is the slot count: the root plus the seven ids above. An id that is absent from the
        // layout leaves its slot null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds);
        return bindings;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released, so the scheduled rebind does not run while the flag
        // is still held.
        requestRebind();
    }
}
