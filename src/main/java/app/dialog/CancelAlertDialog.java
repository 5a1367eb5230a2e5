/*
 * Shows a two-button confirmation dialog built from the dialog_cancel_alert layout. The cancel
 * text only closes the dialog. The OK text runs the callback given to the constructor and then
 * closes the dialog. The callback is stored once and never replaced, so every OK click on the same
 * instance runs the same action.
 */
package app.dialog;

import android.app.Activity;
import android.widget.TextView;

import app.base.BaseDialog;
import app.databinding.DialogButtonsBaseBinding;
import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelAlertDialog extends BaseDialog<DialogButtonsBaseBinding> {

    /**
     * Action run when OK is clicked. The constructor checks only the activity argument for null,
     * not this one.
     */
    public final Function0<Unit> onConfirm;

    public CancelAlertDialog(Activity activity, Function0<Unit> resetOp) {
        super(activity, com.garnobex.voicechanger.aichanger.soundeffects.R.style.ThemeDialog);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.onConfirm = resetOp;
    }

    @Override
    public final int getLayoutId() {
        return com.garnobex.voicechanger.aichanger.soundeffects.R.layout.dialog_cancel_alert;
    }

    @Override
    public final void setupClickListeners() {
        TextView cancelView = getBinding().tvCancel;
        Intrinsics.checkNotNullExpressionValue(cancelView, "mBinding.tvCancel");
        // A Kotlin-style one-argument lambda, so it fits ViewUtils.setOnClick. The clicked view
        // passed to invoke is ignored.
        final class CancelClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                dismiss();
                return Unit.INSTANCE;
            }

            public CancelClick() {
                super(1);
            }
        }
        ViewUtils.setOnClick(cancelView, new CancelClick());
        TextView okView = getBinding().tvOk;
        Intrinsics.checkNotNullExpressionValue(okView, "mBinding.tvOk");
        final class OkClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                // The callback runs before dismiss, so it runs while the dialog is still showing.
                // If the callback throws, dismiss is never reached.
                onConfirm.invoke();
                dismiss();
                return Unit.INSTANCE;
            }

            public OkClick() {
                super(1);
            }
        }
        ViewUtils.setOnClick(okView, new OkClick());
    }
}
