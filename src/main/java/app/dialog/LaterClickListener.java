/*
 * Click handler for the later button of RatingAppDialog. It runs the dialog's onLater callback and
 * then dismisses the dialog, reaching both through the dialog reference it holds.
 */
package app.dialog;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LaterClickListener extends Lambda implements Function1 {
    public final RatingAppDialog dialog;

    public LaterClickListener(RatingAppDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        dialog.onLater.invoke();
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
