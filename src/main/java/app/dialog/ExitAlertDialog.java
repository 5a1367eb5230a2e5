/*
 * Confirms leaving, using the dialog_exit_alert layout, with textFirst as cancel and textSecond as
 * exit. Cancel only closes the dialog. Exit calls the stored callback and then closes the dialog.
 * The callback is the only state the dialog keeps.
 */
package app.dialog;

import android.app.Activity;
import android.widget.TextView;

import app.base.BaseDialog;
import app.databinding.ActionPairBinding;
import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExitAlertDialog extends BaseDialog<ActionPairBinding> {
    /**
     * Callback for the exit text. What leaving means is up to the caller, since the dialog only
     * invokes it.
     */
    public final Function0<Unit> onExit;

    public ExitAlertDialog(Activity activity, Function0<Unit> exitOp) {
        super(activity, com.garnobex.voicechanger.aichanger.soundeffects.R.style.ThemeDialog);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.onExit = exitOp;
    }

    @Override
    public final int getLayoutId() {
        return com.garnobex.voicechanger.aichanger.soundeffects.R.layout.dialog_exit_alert;
    }

    @Override
    public final void setupClickListeners() {
        TextView cancelView = getBinding().textFirst;
        Intrinsics.checkNotNullExpressionValue(cancelView, "mBinding.tvCancel");
        // Each click class extends Kotlin's Lambda with arity 1, so it fits the Function1 that
        // ViewUtils.setOnClick takes. The view argument is unused.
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

        TextView exitView = getBinding().textSecond;
        Intrinsics.checkNotNullExpressionValue(exitView, "mBinding.tvExit");
        // Only this listener reaches onExit. Closing through the cancel text never calls it.
        final class ExitClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                // As in the other confirm dialogs, the action runs and then the dialog closes.
                onExit.invoke();
                dismiss();
                return Unit.INSTANCE;
            }

            public ExitClick() {
                super(1);
            }
        }
        ViewUtils.setOnClick(exitView, new ExitClick());
    }
}
