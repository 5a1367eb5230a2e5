/*
 * Asks the user to confirm a delete, using the dialog_delete_alert layout. The first text of the
 * pair only closes the dialog. The second text runs the handler given to the constructor and then
 * closes the dialog. The handler arrives as a DeleteHandler but is stored as a plain Function0, so
 * the dialog uses nothing from it except invoke.
 */
package app.dialog;

import android.app.Activity;
import android.widget.TextView;

import app.base.BaseDialog;
import app.databinding.TextPairBaseBinding;
import app.handler.DeleteHandler;
import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteAlertDialog extends BaseDialog<TextPairBaseBinding> {

    /**
     * Set from the DeleteHandler argument. The assignment compiles only because DeleteHandler is a
     * Function0 returning Unit.
     */
    public final Function0<Unit> onConfirm;

    public DeleteAlertDialog(Activity activity, DeleteHandler operation) {
        super(activity, com.garnobex.voicechanger.aichanger.soundeffects.R.style.ThemeDialog);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.onConfirm = operation;
    }

    @Override
    public final int getLayoutId() {
        return com.garnobex.voicechanger.aichanger.soundeffects.R.layout.dialog_delete_alert;
    }

    @Override
    public final void setupClickListeners() {
        // tvFirst serves as the cancel control and tvSecond as the delete control.
        TextView cancelView = getBinding().tvFirst;
        Intrinsics.checkNotNullExpressionValue(cancelView, "mBinding.tvCancel");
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
        
        TextView deleteView = getBinding().tvSecond;
        Intrinsics.checkNotNullExpressionValue(deleteView, "mBinding.tvDelete");
        final class DeleteClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                // The delete handler runs first and dismiss second. An exception from the handler
                // leaves the dialog open.
                onConfirm.invoke();
                dismiss();
                return Unit.INSTANCE;
            }

            public DeleteClick() {
                super(1);
            }
        }
        ViewUtils.setOnClick(deleteView, new DeleteClick());
    }
}
