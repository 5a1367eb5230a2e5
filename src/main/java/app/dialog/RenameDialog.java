/*
 * Collects a new name using the dialog_rename_alert layout and hands it to the rename handler.
 * Cancel only closes the dialog. Save trims the input field. A non-empty result goes to onSave and
 * the dialog closes. An empty result shows a toast and leaves the dialog open so the user can try
 * again.
 */
package app.dialog;

import android.app.Activity;
import android.text.Editable;
import android.widget.TextView;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

import app.base.BaseDialog;
import app.databinding.BaseEditDialogBinding;
import app.handler.RenameHandler;
import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import extensions.ActivityUtils;

public final class RenameDialog extends BaseDialog<BaseEditDialogBinding> {
    /**
     * Needed after construction for the string lookup and the toast on empty input.
     */
    public final Activity activity;

    /**
     * Built from a RenameHandler, which must be a Function1 accepting a String for the assignment
     * to compile.
     */
    public final Function1<? super String, Unit> onSave;

    public RenameDialog(Activity activity, RenameHandler renameOp) {
        super(activity, com.garnobex.voicechanger.aichanger.soundeffects.R.style.ThemeDialog);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.onSave = renameOp;
    }

    @Override
    public final int getLayoutId() {
        return com.garnobex.voicechanger.aichanger.soundeffects.R.layout.dialog_rename_alert;
    }

    @Override
    public final void setupClickListeners() {
        TextView cancelView = getBinding().tvCancel;
        Intrinsics.checkNotNullExpressionValue(cancelView, "mBinding.tvCancel");
        final class CancelClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                RenameDialog.this.dismiss();
                return Unit.INSTANCE;
            }

            public CancelClick() {
                super(1);
            }
        }
        ViewUtils.setOnClick(cancelView, new CancelClick());
        TextView saveView = getBinding().tvSave;
        Intrinsics.checkNotNullExpressionValue(saveView, "mBinding.tvSave");
        final class SaveClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                // Read at click time, so it holds whatever the user typed last.
                Editable editable = getBinding().edtInput.getText();
                Intrinsics.checkNotNullExpressionValue(editable, "mBinding.edtInput.text");
                // The input text is trimmed before the check. The name passed to onSave is that
                // result, not the raw field text.
                String newName = StringsKt.trim(editable).toString();
                // For example, "  Song 1 " becomes "Song 1" and is saved. Input of only spaces
                // trims to length 0 and goes to the toast branch.
                if (newName.length() > 0) {
                    onSave.invoke(newName);
                    // Dismiss comes after the handler, so a handler that throws leaves the dialog
                    // open with the text still in place.
                    dismiss();
                } else {
                    String message = activity.getString(R.string.please_enter_text);
                    Intrinsics.checkNotNullExpressionValue(message, "activity.getString(R.string.please_enter_text)");
                    // Shows the "please enter text" string as a toast, using the activity as
                    // context.
                    ActivityUtils.showToast(activity, message);
                }
                return Unit.INSTANCE;
            }

            public SaveClick() {
                super(1);
            }
        }
        ViewUtils.setOnClick(saveView, new SaveClick());
    }
}
