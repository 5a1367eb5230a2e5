/*
 * Abstract binding for a confirm dialog layout that keeps final references to its cancel and OK
 * text views, set once in the constructor, and watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseConfirmDialogBinding extends ViewDataBinding {

    public final TextView tvCancel;
    public final TextView tvOk;

    public BaseConfirmDialogBinding(Object _bindingComponent, View _root
        , TextView tvCancel
        , TextView tvOk
        ) {
        super(_bindingComponent, _root, 0);
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

}
