/*
 * Binds a layout with a RelativeLayout root into six slots and passes three of its views to
 * PlayerBaseBinding: the name text, the back image and the PlayerView. Nothing is bound, so
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and test the one dirty
 * flag around the rebind that requestRebind schedules.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayerBinding extends PlayerBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slot 0 is the root, so these five ids take slots 1 to 5.
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.toolbar, 1);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.iv_back, 2);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.file_name, 3);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.ll_control, 4);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.player_view, 5);
    }

    public PlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, bindViews(bindingComponent, view));
    }

    private PlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 becomes fileName, slot 2 becomes back and slot 5 becomes player, in the order
        // that PlayerBaseBinding's constructor takes them.
        super(bindingComponent, view, (TextView) bindings[3], (ImageView) bindings[2], (PlayerView) bindings[5]);
        // Every bit is set until invalidateAll() stores 1 at the end of the constructor.
        this.mDirtyFlags = -1L;
        // These casts throw ClassCastException during construction if the toolbar or the control
        // row is a different view type.
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the dataBinding key.
        view.setTag(com.garnobex.voicechanger.aichanger.soundeffects.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindViews(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 6 slots: the root plus five ids. A missing id leaves its slot null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds);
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
        // Scheduled after the lock is released. The resulting executeBindings resets the flag to
        // 0.
        requestRebind();
    }
}
