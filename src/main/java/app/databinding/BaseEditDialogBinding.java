/*
 * Abstract binding for an edit dialog that keeps final references to the input field and the
 * cancel and save text views. EditDialogBinding passes these in after mapping its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEditDialogBinding extends ViewDataBinding {

    public final EditText edtInput;
    public final TextView tvCancel;
    public final TextView tvSave;

    public BaseEditDialogBinding(Object _bindingComponent, View _root
        , EditText edtInput
        , TextView tvCancel
        , TextView tvSave
        ) {
        super(_bindingComponent, _root, 0);
        this.edtInput = edtInput;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
    }

}
