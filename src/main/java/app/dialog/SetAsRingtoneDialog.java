/*
 * Lets the user choose ringtone, alarm or notification and passes the choice to a handler on save.
 * Each of the three radio buttons has a click listener that sets selectedType and checks exactly
 * one button by hand, so the field and the checked state change together. Save calls onSelect with
 * selectedType and then closes the dialog. Cancel closes the dialog without calling it. The field
 * starts as RINGTONE and is never reset here, so it keeps the last choice for the life of the
 * instance.
 */
package app.dialog;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.TextView;

import app.base.BaseDialog;
import app.common.RingtoneType;
import app.databinding.BaseRadioDialogBinding;
import app.handler.RingtoneSelectHandler;
import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetAsRingtoneDialog extends BaseDialog<BaseRadioDialogBinding> {
    /**
     * Set from the RingtoneSelectHandler argument, which must be a Function1 taking a RingtoneType
     * for the assignment to compile.
     */
    public final Function1<? super RingtoneType, Unit> onSelect;
    /**
     * Public and mutable. This is the value save passes on; if no button was clicked, save sends
     * RINGTONE.
     */
    public RingtoneType selectedType;

    public SetAsRingtoneDialog(Activity activity, RingtoneSelectHandler onSelect) {
        super(activity, com.garnobex.voicechanger.aichanger.soundeffects.R.style.ThemeDialog);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.onSelect = onSelect;
        this.selectedType = RingtoneType.RINGTONE;
    }

    @Override
    public final int getLayoutId() {
        return com.garnobex.voicechanger.aichanger.soundeffects.R.layout.dialog_set_as_ringtone;
    }

    @Override
    public final void setupClickListeners() {
        // One local variable is reused for all three radio buttons. Each listener is attached
        // before the variable is reassigned, so each button keeps its own listener.
        RadioButton view = getBinding().rbRingtone;
        Intrinsics.checkNotNullExpressionValue(view, "mBinding.rbRingtone");
        final class RingtoneClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                selectedType = RingtoneType.RINGTONE;
                // All three buttons are set on every click, so exactly one shows as checked and it
                // matches selectedType.
                getBinding().rbRingtone.setChecked(true);
                getBinding().rbAlarm.setChecked(false);
                getBinding().rbNotification.setChecked(false);
                return Unit.INSTANCE;
            }

            public RingtoneClick() {
                super(1);
            }
        }
        ViewUtils.setOnClick(view, new RingtoneClick());

        view = getBinding().rbAlarm;
        Intrinsics.checkNotNullExpressionValue(view, "mBinding.rbAlarm");
        final class AlarmClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                // For example, tapping alarm after ringtone sets ALARM and unchecks ringtone, so a
                // later save passes ALARM.
                selectedType = RingtoneType.ALARM;
                getBinding().rbRingtone.setChecked(false);
                getBinding().rbAlarm.setChecked(true);
                getBinding().rbNotification.setChecked(false);
                return Unit.INSTANCE;
            }

            public AlarmClick() {
                super(1);
            }
        }
        ViewUtils.setOnClick(view, new AlarmClick());

        view = getBinding().rbNotification;
        Intrinsics.checkNotNullExpressionValue(view, "mBinding.rbNotification");
        final class NotificationClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                selectedType = RingtoneType.NOTIFICATION;
                getBinding().rbRingtone.setChecked(false);
                getBinding().rbAlarm.setChecked(false);
                getBinding().rbNotification.setChecked(true);
                return Unit.INSTANCE;
            }

            public NotificationClick() {
                super(1);
            }
        }
        ViewUtils.setOnClick(view, new NotificationClick());

        TextView cancelView = getBinding().tvCancel;
        Intrinsics.checkNotNullExpressionValue(cancelView, "mBinding.tvCancel");
        final class DismissClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                // Closes the dialog without calling onSelect. selectedType keeps whatever was last
                // chosen.
                SetAsRingtoneDialog.this.dismiss();
                return Unit.INSTANCE;
            }

            public DismissClick() {
                super(1);
            }
        }
        ViewUtils.setOnClick(cancelView, new DismissClick());

        TextView saveView = getBinding().tvSave;
        Intrinsics.checkNotNullExpressionValue(saveView, "mBinding.tvSave");
        final class SaveRingtoneClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                // Passes the value held at click time. The handler runs before dismiss, so an
                // exception from it leaves the dialog open.
                onSelect.invoke(selectedType);
                dismiss();
                return Unit.INSTANCE;
            }

            public SaveRingtoneClick() {
                super(1);
            }
        }
        ViewUtils.setOnClick(saveView, new SaveRingtoneClick());
    }
}
