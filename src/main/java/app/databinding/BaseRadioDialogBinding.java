/*
 * Abstract binding for a dialog offering three radio choices (alarm, notification and ringtone)
 * plus cancel and save text views. The constructor only stores the views it receives and tells
 * ViewDataBinding there are no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRadioDialogBinding extends ViewDataBinding {

    public final android.widget.RadioButton rbAlarm;
    public final android.widget.RadioButton rbNotification;
    public final android.widget.RadioButton rbRingtone;
    public final android.widget.TextView tvCancel;
    public final android.widget.TextView tvSave;

    /**
     * RadioDialogBinding passes its array entries out of index order so that they match this
     * parameter order.
     */
    public BaseRadioDialogBinding(Object _bindingComponent, View _root
        , android.widget.RadioButton rbAlarm
        , android.widget.RadioButton rbNotification
        , android.widget.RadioButton rbRingtone
        , android.widget.TextView tvCancel
        , android.widget.TextView tvSave
        ) {
        super(_bindingComponent, _root, 0);
        this.rbAlarm = rbAlarm;
        this.rbNotification = rbNotification;
        this.rbRingtone = rbRingtone;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
    }

}
