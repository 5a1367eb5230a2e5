/*
 * Holds typed references to the text-to-audio screen's views for its binding subclass, which maps
 * the layout and passes them in. Each final field is set once, to what it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for activity_text_to_audio: the banner frame, play text, the text input, back, the
 * language picker and next.
 */
public abstract class BaseSearchLocationBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ImageView imvPlayText;
    public final EditText input;
    public final ImageView ivBack;
    public final TextView tvLanguage;
    public final TextView tvNext;

    /**
     * Arguments are stored as passed, with no null check.
     */
    public BaseSearchLocationBinding(Object obj, View view, FrameLayout frameLayout, ImageView imvPlayText, EditText input, ImageView ivBack, TextView tvLanguage, TextView tvNext) {
        // The 0 reserves no observable local fields.
        super(obj, view, 0);
        this.frameLayout = frameLayout;
        this.imvPlayText = imvPlayText;
        this.input = input;
        this.ivBack = ivBack;
        this.tvLanguage = tvLanguage;
        this.tvNext = tvNext;
    }
}
