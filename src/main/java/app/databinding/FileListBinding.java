/*
 * Binding for a file list screen whose relative section includes an empty-state layout beside a
 * list. mapBindings fills seven slots from the include table and the view ids. The private
 * constructor casts them into the parent fields and registers the empty-state binding as a child.
 * From then on invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * apply to the child, so the whole screen rebinds and reports pending work as one tree.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

public final class FileListBinding extends FileListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags = -1L;

    static {
         // The include lives inside slot 1, the relative layout, and its binding goes in slot 3.
         // The toolbar in slot 4 is mapped but kept in no field.
         sIncludes.setIncludes(1, new String[]{"layout_empty"}, new int[]{3}, new int[]{R.layout.layout_empty});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.toolbar, 4);
        sViewIds.put(R.id.iv_back, 5);
        sViewIds.put(R.id.rcl_files, 6);
    }

    public FileListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }
    private FileListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[5]
            , (BaseRootBinding) bindings[3]
            , (RecyclerView) bindings[6]
            );
        // The container in slot 2 has no id entry, so mapBindings finds it by its tag. Clearing
        // that tag, and the tags on the root views, removes the markers once the slots are filled.
        this.container.setTag(null);
        setContainedBinding(this.layoutEmpty);
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is nonzero, so hasPendingBindings reports true until executeBindings resets
                // the flags.
                mDirtyFlags = 0x2L;
        }
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so this monitor is not held while the child takes its own.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the empty-state binding observe the same lifecycle.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs pending bindings of the empty state within this pass.
        BaseRootBinding.executeBindingsOn(layoutEmpty);
    }
}
