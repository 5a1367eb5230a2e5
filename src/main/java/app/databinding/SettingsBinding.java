/*
 * Concrete binding for the settings screen. mapBindings places the root at slot 0 and six views
 * with ids at slots 1 to 6. The private constructor passes five of them to BaseSettingsBinding,
 * while the toolbar at slot 1 is only cast. Dirty flags start all set, invalidateAll marks a
 * rebind and requests it, and executeBindings clears them since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

public final class SettingsBinding extends BaseSettingsBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ln_language, 3);
        sViewsWithIds.put(R.id.ln_rate_us, 4);
        sViewsWithIds.put(R.id.ln_privacy_policy, 5);
        sViewsWithIds.put(R.id.tv_version, 6);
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
                mDirtyFlags = 0x1L;
        }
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

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six entries of sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ln_rate_us sits at slot 4 and ln_privacy_policy at slot 5, but the base takes privacy
        // before rate, so bindings[5] is passed before bindings[4].
        super(bindingComponent, root
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[6]
                );
        // cast only, the view is not kept
        RelativeLayout toolbar = (RelativeLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
