/*
 * Abstract base holding the cancel and OK text views of a two-button dialog binding. It reserves
 * no observed field slots, and subclasses supply both views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvOk;

    public DialogButtonsBaseBinding(Object _bindingComponent, View _root, TextView tvCancel
        , TextView tvOk
    ) {
        super(_bindingComponent, _root, 0);
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }
}
