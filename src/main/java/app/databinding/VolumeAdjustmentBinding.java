/*
 * Binds a layout with a RelativeLayout root into seven slots, and keeps only the seek bar as
 * VolumeBaseBinding's volumeBar. The constructor maps the views, clears the root's tag, registers
 * itself on the view and calls invalidateAll. Nothing is bound, so the dirty flag only shows
 * whether the rebind scheduled by requestRebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

public final class VolumeAdjustmentBinding extends VolumeBaseBinding {
    /**
     * Nonzero while a rebind is pending; the methods below touch it only under this object's
     * monitor.
     */
    public long mDirtyFlags;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slot 0 is kept for the root, so these six ids fill slots 1 to 6.
        viewIds.put(R.id.layout_adjustment, 1);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.tv_volume, 2);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.sb_volume, 3);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.tv_min, 4);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.tv_max, 5);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.reset, 6);
    }

    public VolumeAdjustmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, bindViews(bindingComponent, view));
    }

    private VolumeAdjustmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Only slot 3, the seek bar, is passed to the base class.
        super(bindingComponent, view, (SeekBar) bindings[3]);

        // Every bit is set until invalidateAll() stores 1 at the end of the constructor.
        this.mDirtyFlags = -1L;
        // These casts throw ClassCastException during construction if the layout holds a different
        // view type under one of these ids.
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        ImageView imageView = (ImageView) bindings[6];
        SeekBar seekBar = (SeekBar) bindings[3];
        TextView textView = (TextView) bindings[5];
        TextView textView2 = (TextView) bindings[4];
        TextView textView3 = (TextView) bindings[2];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        // Clears the root's binding tag after mapBindings has read it.
        relativeLayout.setTag(null);
        // Registers this binding on the root view under the dataBinding key.
        view.setTag(com.garnobex.voicechanger.aichanger.soundeffects.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindViews(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 7 slots: the root plus six ids. An id that is absent leaves its slot null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds);
        return bindings;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called outside the lock. The rebind it schedules resets the flag through
        // executeBindings.
        requestRebind();
    }

}
