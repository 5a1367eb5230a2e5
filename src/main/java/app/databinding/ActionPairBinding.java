/*
 * Abstract base binding that keeps two text views handed in by a subclass constructor, passing
 * zero local observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionPairBinding extends ViewDataBinding {
    public final TextView textFirst;
    public final TextView textSecond;

    public ActionPairBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.textFirst = textView;
        this.textSecond = textView2;
    }
}
