/*
 * Binds an animated toolbar layout in two steps: the public constructor has mapBindings walk the
 * view tree into a ten-slot array, and the private constructor casts those slots into the base
 * class's view fields. Slot 0 is the root and slot 1 a frame found by its binding tag; slots 2 to
 * 9 come from the ids in sViewIds. The binding has no variables, so mDirtyFlags only records
 * whether a rebind is pending. invalidateAll sets it to 1 and requests a rebind, executeBindings
 * clears it to 0, and hasPendingBindings reports any nonzero value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garnobex.voicechanger.aichanger.soundeffects.R;

public final class AnimationToolbarBinding extends AnimationToolbarBaseBinding {

    /**
     * Slot 1 has no id entry here. The ten slots cover root 0, frame 1 and the ids in slots 2 to
     * 9.
     */
    public static final SparseIntArray sViewIds;
    /**
     * Pending-rebind marker, read and written only under synchronized(this); nonzero means
     * executeBindings has not run since the last invalidateAll.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.iv_back, 3);
        sparseIntArray.put(R.id.iv_record, 4);
        sparseIntArray.put(R.id.tv_time, 5);
        sparseIntArray.put(R.id.animation_view, 6);
        sparseIntArray.put(R.id.iv_close, 7);
        sparseIntArray.put(R.id.iv_play_or_stop, 8);
        sparseIntArray.put(R.id.tv_title, 9);
    }

    public AnimationToolbarBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the layout's views once and hands them on.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewIds));
    }

    private AnimationToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Base order: animation 6, frame 1, back 3, close 7, play 8, time 5, title 9. Record (4) and
        // toolbar (2) are not passed on.
        super(bindingComponent, view, (LottieAnimationView) bindings[6], (FrameLayout) bindings[1], (ImageView) bindings[3], (ImageView) bindings[7], (ImageView) bindings[8], (TextView) bindings[5], (TextView) bindings[9]);
        // The -1 lasts only until invalidateAll at the end of this constructor replaces it with 1.
        this.mDirtyFlags = -1L;
        // Each cast throws ClassCastException if the inflated layout holds a different view type
        // in that slot.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) bindings[6];
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        ImageView imageView = (ImageView) bindings[3];
        ImageView imageView2 = (ImageView) bindings[7];
        ImageView imageView3 = (ImageView) bindings[8];
        ImageView imageView4 = (ImageView) bindings[4];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
        // Clears the binding tags on the base's frame view and on the root once mapping is done.
        this.frame.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
        // looks it up.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and asks for the first rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs outside the lock; requestRebind asks the library to schedule executeBindings
        // instead of running it inline.
        requestRebind();
    }
}
