/*
 * Abstract base binding that keeps one title text view from its subclass and declares zero local
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleOnlyBaseBinding extends ViewDataBinding {
    public final TextView title;

    public TitleOnlyBaseBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.title = textView;
    }
}
