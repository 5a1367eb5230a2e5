/*
 * Abstract base for a binding with two text views, first and second, stored as final fields from
 * the subclass constructor, with no observed field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;

    public TextPairBaseBinding(Object _bindingComponent, View _root, TextView tvFirst
        , TextView tvSecond
    ) {
        super(_bindingComponent, _root, 0);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }
}
