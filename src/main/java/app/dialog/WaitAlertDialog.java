/*
 * Confirmation dialog on the dialog_wait_alert layout, with a cancel text and an OK text. Cancel
 * only closes the dialog. OK runs the callback given to the constructor and then closes the
 * dialog. It follows the same pattern as CancelAlertDialog, with a different layout and binding
 * type.
 */
package app.dialog;

import android.app.Activity;
import android.widget.TextView;

import app.base.BaseDialog;
import app.databinding.BaseConfirmDialogBinding;
import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WaitAlertDialog extends BaseDialog<BaseConfirmDialogBinding> {
    /**
     * Set from the constructor's backOp argument. The constructor checks only the activity for
     * null.
     */
    public final Function0<Unit> onConfirm;

    public WaitAlertDialog(Activity activity, Function0<Unit> backOp) {
        super(activity, com.garnobex.voicechanger.aichanger.soundeffects.R.style.ThemeDialog);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.onConfirm = backOp;
    }

    @Override
    public final int getLayoutId() {
        return com.garnobex.voicechanger.aichanger.soundeffects.R.layout.dialog_wait_alert;
    }

    @Override
    public final void setupClickListeners() {
        TextView cancelView = getBinding().tvCancel;
        Intrinsics.checkNotNullExpressionValue(cancelView, "mBinding.tvCancel");
        // A Lambda subclass with arity 1. The view passed in on click is ignored.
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
                // Runs before dismiss. If the callback throws, the dismiss call is never reached
                // and the dialog stays open.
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
