/*
 * Abstract base for an options menu binding that keeps the delete, rename, set-as-ringtone and
 * share rows as final fields. Subclass constructors pass the rows in that parameter order, and no
 * observed field slots are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OptionsBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lnDelete;
    @NonNull
    public final LinearLayout lnRename;
    @NonNull
    public final LinearLayout lnSetAsRingtone;
    @NonNull
    public final LinearLayout lnShare;

    public OptionsBaseBinding(Object _bindingComponent, View _root, LinearLayout lnDelete
        , LinearLayout lnRename
        , LinearLayout lnSetAsRingtone
        , LinearLayout lnShare
    ) {
        super(_bindingComponent, _root, 0);
        this.lnDelete = lnDelete;
        this.lnRename = lnRename;
        this.lnSetAsRingtone = lnSetAsRingtone;
        this.lnShare = lnShare;
    }
}
