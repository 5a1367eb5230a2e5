/*
 * Abstract binding for a splash layout that keeps only its splash image as a final field and
 * watches no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSplashBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView imgSplash;

    public BaseSplashBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView imgSplash
        ) {
        super(_bindingComponent, _root, 0);
        this.imgSplash = imgSplash;
    }

}
