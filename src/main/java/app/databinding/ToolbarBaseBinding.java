/*
 * Abstract base binding that holds a back image, a home image and a title text, passed in that
 * order by a subclass constructor. It declares zero local observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final ImageView imageBack;
    public final ImageView imageHome;
    public final TextView title;

    public ToolbarBaseBinding(Object obj, View view, ImageView imageView, ImageView imageView2, TextView textView) {
        super(obj, view, 0);
        this.imageBack = imageView;
        this.imageHome = imageView2;
        this.title = textView;
    }
}
