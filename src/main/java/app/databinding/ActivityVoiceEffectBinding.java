/*
 * Turns the inflated voice effect screen into typed view references and keeps its included shimmer
 * binding in step with it. mapBindings walks the tree once into an 18-slot array, and the private
 * constructor casts each slot into the base class's fields. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to shimmerBinding, so refreshes, pending
 * checks, lifecycle changes and binding passes cover the include too. The screen has no binding
 * expressions, so its own pass only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

/**
 * Binds activity_voice_effect: the player controls, the effect pager, the banner frame and the ad
 * frame hosting the small shimmer include.
 */
public final class ActivityVoiceEffectBinding extends BaseHomeBinding {

    /**
     * Slot 0 is the root, slots 1 and 3 are the two tagged frames, slot 2 holds the include's
     * binding, and slots 4 to 17 come from sViewIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, and
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        // The include sits in slot 1 and its binding fills slot 2; slots 1 and 3 are tagged.
        sIncludes.setIncludes(1, new String[]{"shimmer_ads_small"}, new int[]{2}, new int[]{R.layout.shimmer_ads_small});
        // Each index here must match a cast in the private constructor; for example, btn_save is
        // slot 4 and is read from bindings[4] as a Button.
        sViewIds.put(R.id.btn_save, 4);
        sViewIds.put(R.id.iv_back, 5);
        sViewIds.put(R.id.iv_play_or_pause, 6);
        sViewIds.put(R.id.iv_volume, 7);
        sViewIds.put(R.id.ln_tap_one, 8);
        sViewIds.put(R.id.ln_tap_two, 9);
        sViewIds.put(R.id.seek_bar, 10);
        sViewIds.put(R.id.tv_duration, 11);
        sViewIds.put(R.id.tv_subtitle, 12);
        sViewIds.put(R.id.tv_time, 13);
        sViewIds.put(R.id.tv_title, 14);
        sViewIds.put(R.id.view_one, 15);
        sViewIds.put(R.id.view_pager, 16);
        sViewIds.put(R.id.view_two, 17);
    }

    public ActivityVoiceEffectBinding(DataBindingComponent bindingComponent, View root) {
        // One pass over the view tree fills the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewIds));
    }

    private ActivityVoiceEffectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast checks its type, so a layout whose view classes differ throws
        // ClassCastException here.
        super(bindingComponent, root
            , (Button) bindings[4]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (AppCompatSeekBar) bindings[10]
            , (BaseShimmerBinding) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (View) bindings[15]
            , (ViewPager2) bindings[16]
            , (View) bindings[17]
            );
        // mapBindings found these views by their layout tags; clearing the tags afterwards leaves
        // them free.
        this.flAdContainer.setTag(null);
        this.flBanner.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Makes this binding the include's container, so the include's rebind requests are handled
        // through this binding.
        setContainedBinding(this.shimmerBinding);
        // With this tag, DataBindingUtil.getBinding(root) returns this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending.
            mDirtyFlags = 0x2L;
        }
        // The include is marked dirty too, so one full refresh covers both.
        shimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when either this binding or the include has work; the include is checked after
        // the lock is released.
        return shimmerBinding.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the include's pass runs, so an invalidateAll during that pass marks
            // this binding pending again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(shimmerBinding);
    }
}
