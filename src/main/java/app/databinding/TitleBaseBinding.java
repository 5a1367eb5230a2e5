/*
 * Abstract base for a binding with a single title text view, set once from the subclass
 * constructor and reserving no observed field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    public TitleBaseBinding(Object _bindingComponent, View _root, TextView tvTitle
        ) {
        super(_bindingComponent, _root, 0);
        this.tvTitle = tvTitle;
    }
}
