/*
 * Abstract base binding for a language row, holding a check box, a ConstraintLayout container, a
 * circular image and a title text that the subclass passes in that order. It declares no
 * observable local fields, so it passes 0 to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LanguageItemBaseBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkbox;
    public final ConstraintLayout container;
    public final CircleImageView imageLanguage;
    public final TextView titleLanguage;

    public LanguageItemBaseBinding(Object obj, View view, AppCompatCheckBox appCompatCheckBox, ConstraintLayout constraintLayout, CircleImageView circleImageView, TextView textView) {
        super(obj, view, 0);
        this.checkbox = appCompatCheckBox;
        this.container = constraintLayout;
        this.imageLanguage = circleImageView;
        this.titleLanguage = textView;
    }
}
