/*
 * Abstract binding for a settings screen that stores a back icon, three clickable rows for
 * language, privacy policy and rate us, and a version text view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSettingsBinding extends ViewDataBinding {

    public final android.widget.ImageView ivBack;
    public final android.widget.LinearLayout lnLanguage;
    public final android.widget.LinearLayout lnPrivacyPolicy;
    public final android.widget.LinearLayout lnRateUs;
    public final android.widget.TextView tvVersion;

    /**
     * SettingsBinding fills these from a mapped array whose privacy and rate rows sit at indices 5
     * and 4, so argument positions and array indices differ.
     */
    public BaseSettingsBinding(Object _bindingComponent, View _root
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout lnLanguage
        , android.widget.LinearLayout lnPrivacyPolicy
        , android.widget.LinearLayout lnRateUs
        , android.widget.TextView tvVersion
        ) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.lnLanguage = lnLanguage;
        this.lnPrivacyPolicy = lnPrivacyPolicy;
        this.lnRateUs = lnRateUs;
        this.tvVersion = tvVersion;
    }

}
