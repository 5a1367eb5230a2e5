/*
 * Holds typed references to the rating dialog's views for its binding subclass, which maps the
 * layout and passes them in. Each final field is set once, to what it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base for dialog_rating_app: later and rate buttons, the rating image and bar, title and
 * description.
 */
public abstract class RateDialogBaseBinding extends ViewDataBinding {
    public final AppCompatButton btnLater;
    public final AppCompatButton btnRate;
    public final ImageView ratingImage;
    public final RatingBar ratingBar;
    public final TextView description;
    public final TextView title;

    /**
     * Arguments are stored as passed, with no null check.
     */
    public RateDialogBaseBinding(Object obj, View view, AppCompatButton btnLater, AppCompatButton btnRate, ImageView ratingImage, RatingBar ratingBar, TextView description, TextView title) {
        // The 0 reserves no observable local fields.
        super(obj, view, 0);
        this.btnLater = btnLater;
        this.btnRate = btnRate;
        this.ratingImage = ratingImage;
        this.ratingBar = ratingBar;
        this.description = description;
        this.title = title;
    }
}
