/*
 * Concrete binding for a search screen with a back icon, a text input, a play icon, and locate and
 * next text views under a toolbar. mapBindings fills an eight-slot array: slot 0 is the root,
 * slots 2 to 7 come from sViewsWithIds, and slot 1, which has no id entry, is the frame layout
 * found by its binding tag. The constructor clears the tags on both tagged views before attaching
 * itself to the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

public final class SearchLocationBinding extends BaseSearchLocationBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_locate, 4);
        sViewsWithIds.put(R.id.input, 5);
        sViewsWithIds.put(R.id.imv_play_text, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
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

    public SearchLocationBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, the tagged frame layout at 1, and the six ids numbered 2 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SearchLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            ,(FrameLayout) bindings[1]
            ,(ImageView) bindings[6]
            ,(EditText) bindings[5]
            ,(ImageView) bindings[3]
            ,(TextView) bindings[4]
            ,(TextView) bindings[7]
        );
        // cast only, the view is not kept
        RelativeLayout toolbar = (RelativeLayout) bindings[2];
        // Clears the binding tag on frameLayout, matching what the next line does for the root.
        this.frameLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
