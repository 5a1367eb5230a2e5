/*
 * Abstract base binding that keeps an image view and a title text view from its subclass,
 * declaring zero local observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBaseBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView title;

    public ImageTitleBaseBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.image = imageView;
        this.title = textView;
    }
}
