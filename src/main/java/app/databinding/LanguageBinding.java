/*
 * Binds a layout that includes a child ad layout as a nested binding. bindViews passes
 * includedLayouts, so slot 2 becomes that child's binding, and the constructor hands it to
 * LanguageBaseBinding together with the frame, image and list views. Each lifecycle call is
 * forwarded to the child: invalidateAll invalidates it, executeBindings runs its pending bindings
 * after clearing this flag, hasPendingBindings reports true if either binding has work, and
 * setLifecycleOwner gives both the same owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

public final class LanguageBinding extends LanguageBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        // 8 matches the slot count that bindViews passes to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside slot 1 (the frame), and the binding created for the
        // ads_shimmer_native_large layout goes into slot 2.
        includedLayouts.setIncludes(1, new String[]{"ads_shimmer_native_large"}, new int[]{2}, new int[]{R.layout.ads_shimmer_native_large});
        viewIds = new SparseIntArray();
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.linear_language, 3);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.toolbar_language, 4);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.iv_done, 5);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.rcl_language, 6);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.relay_ads, 7);
    }

    public LanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, bindViews(bindingComponent, view));
    }

    private LanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 becomes image, slot 6 becomes list and slot 2 becomes nativeAd. The cast requires
        // the included layout's binding to extend NativeAdShimmerBinding.
        super(bindingComponent, view, (FrameLayout) bindings[1], (ImageView) bindings[5], (RecyclerView) bindings[6], (NativeAdShimmerBinding) bindings[2]);
        // Every bit is set until invalidateAll stores 2 at the end of the constructor.
        this.mDirtyFlags = -1L;
        // These casts throw ClassCastException during construction if a slot holds a different
        // view type.
        LinearLayout linearLayout = (LinearLayout) bindings[3];
        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[7];
        RelativeLayout relativeLayout3 = (RelativeLayout) bindings[4];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        // Clears the binding tags of the frame and of the root.
        this.frame.setTag(null);
        relativeLayout.setTag(null);
        // The child gets this binding in its mContainingBinding field only when the include is present.
        ViewDataBinding viewDataBinding = this.nativeAd;
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }
        view.setTag(com.garnobex.voicechanger.aichanger.soundeffects.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindViews(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, viewIds);
        return bindings;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings right after this flag is cleared, so both bindings
        // finish in the same pass.
        executeBindingsOn(this.nativeAd);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is 0. The child is asked outside this
        // binding's lock.
        if (this.nativeAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Stores 2, not 1 as the other bindings do, then passes the call to the include before
        // requestRebind().
        synchronized (this) {
            mDirtyFlags = 2;
        }
        this.nativeAd.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner down, so the included binding follows the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        this.nativeAd.setLifecycleOwner(lifecycleOwner);
    }
}
