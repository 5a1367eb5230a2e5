/*
 * Handles the rate button of RatingAppDialog. It reads the rating bar at click time rather than
 * any stored value.
 */
package app.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RateClickListener extends Lambda implements Function1 {
    public final RatingAppDialog dialog;

    public RateClickListener(RatingAppDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        // With zero stars, a toast is shown and the dialog stays open. Up to 4.0 (for example
        // 3.5), the dialog just closes without calling onRate. Above 4.0 (for example 4.5 or 5),
        // onRate runs and then the dialog closes.
        boolean noRating = (dialog.getBinding().ratingBar.getRating() == 0.0F);
        if (noRating) {
            Context context = dialog.activity;
            Resources res = context.getResources();
            String message = res.getString(R.string.please_feedback);
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else if (dialog.getBinding().ratingBar.getRating() <= 4.0) {
            dialog.dismiss();
        } else {
            dialog.onRate.invoke();
            dialog.dismiss();
        }

        return Unit.INSTANCE;
    }
}
