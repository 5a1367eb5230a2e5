/*
 * Binds a native-ad layout rooted at a ShimmerFrameLayout into eight slots, and hands the root to
 * NativeAdShimmerBinding as shimmer. It has the same seven child ids as AdContentBinding, but in a
 * different slot order: here the call-to-action button is slot 7 and the app icon slot 2. No
 * expressions are bound, so the dirty flag only records whether requestRebind's rebind has run.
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

public final class NativeAdBinding extends NativeAdShimmerBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending; each method below touches it only under this object's
     * monitor.
     */
    public long mDirtyFlags;

    static {
        // Slot 0 is kept for the root, so these seven ids fill slots 1 to 7. The casts in the
        // constructor depend on this order.
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.ad_unit_content, 1);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.ad_app_icon, 2);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.ad_headline, 3);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.ad_advertiser, 4);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.ad_body, 5);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.ad_media, 6);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.ad_call_to_action, 7);
    }

    public NativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, bindViews(bindingComponent, view));
    }

    private NativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ShimmerFrameLayout) bindings[0]);
        // Every bit is set until invalidateAll() stores 1 at the end of the constructor.
        this.mDirtyFlags = -1L;
        // These casts throw ClassCastException during construction if the layout holds a different
        // view type under one of these ids.
        TextView textView = (TextView) bindings[4];
        ImageView imageView = (ImageView) bindings[2];
        TextView textView2 = (TextView) bindings[5];
        Button button = (Button) bindings[7];
        TextView textView3 = (TextView) bindings[3];
        MediaView mediaView = (MediaView) bindings[6];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        // shimmer is the root, so this clears the root's binding tag after mapBindings has read
        // it.
        this.shimmer.setTag(null);
        // Registers this binding on the root view under the dataBinding key.
        view.setTag(com.garnobex.voicechanger.aichanger.soundeffects.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindViews(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 8 slots: the root plus seven ids. Any id that is missing leaves its slot null.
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
        // Called after the lock is released, so the flag is already 1 when the rebind is
        // scheduled.
        requestRebind();
    }
}
