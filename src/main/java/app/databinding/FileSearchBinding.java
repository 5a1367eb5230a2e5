/*
 * Binding for a file search screen on a constraint root. The public constructor has mapBindings
 * fill thirteen slots, mostly by view id. The private one casts eleven of them into the parent
 * fields, clears the tags on the root and container, tags the root with this binding and schedules
 * a first pass. Passes do no view work and only clear the dirty flags, since nothing is bound or
 * observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

public final class FileSearchBinding extends FileSearchBaseBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.toolbar, 2);
        sViewIds.put(R.id.iv_back, 3);
        sViewIds.put(R.id.tv_all_files, 4);
        sViewIds.put(R.id.edt_search, 5);
        sViewIds.put(R.id.iv_search, 6);
        sViewIds.put(R.id.rcl_files, 7);
        sViewIds.put(R.id.rl_folder_media, 8);
        sViewIds.put(R.id.rv_folder_media, 9);
        sViewIds.put(R.id.progress_folder, 10);
        sViewIds.put(R.id.text_view_empty, 11);
        // Slot 0 is the root and slot 1 the container, which has no id entry and is found by tag.
        // The toolbar in slot 2 is mapped but kept in no field.
        sViewIds.put(R.id.progress, 12);
    }

    public FileSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewIds));
    }
    private FileSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, for example edtSearch from slot 5 and
        // tvAllFiles from slot 4. A view of another type in a slot throws ClassCastException.
        super(bindingComponent, root
            , (EditText) bindings[5]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ProgressBar) bindings[10]
            , (RecyclerView) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (ProgressBar) bindings[12]
            );
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
