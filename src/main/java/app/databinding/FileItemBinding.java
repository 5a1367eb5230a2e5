/*
 * Binding for one file row with a relative root, an icon, a title, content text and a menu icon.
 * The constructor maps five slots by view id and passes menu, content and title to the parent; the
 * icon in slot 1 is located but kept in no field. Each rebind only clears the dirty flags, since
 * nothing is observed or bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

public final class FileItemBinding extends FileItemBaseBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.iv_icon, 1);
        sViewIds.put(R.id.tv_title, 2);
        sViewIds.put(R.id.tv_content, 3);
        // Slot 0 is the root and the ids fill slots 1 to 4. The parent takes them in the order 4,
        // 3, 2.
        sViewIds.put(R.id.iv_menu, 4);
    }

    public FileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
    }
    private FileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets the binding be retrieved from the row's root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set after the -1 field initializer has run, so a new row reports pending until
                // its first binding pass.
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
