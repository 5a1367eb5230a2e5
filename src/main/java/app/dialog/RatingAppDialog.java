/*
 * Builds a star-rating prompt from the dialog_rating_app layout and attaches three listeners to
 * it. RatingChangeListener restyles the dialog as the stars change. RateClickListener decides what
 * the rate button does, and LaterClickListener handles the later button. All three hold this
 * dialog and reach its binding, activity and callbacks through its public fields.
 */
package app.dialog;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatButton;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

import app.base.BaseDialog;
import app.common.LaterCallback;
import app.common.RateCallback;
import app.databinding.RateDialogBaseBinding;
import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RatingAppDialog extends BaseDialog<RateDialogBaseBinding> {

    /**
     * Kept for RateClickListener, which uses it as the context for its toast.
     */
    public final Activity activity;

    /**
     * Both callbacks are stored as Function0. For these assignments to compile, LaterCallback and
     * RateCallback must be Function0 returning Unit.
     */
    public final Function0<Unit> onLater;

    public final Function0<Unit> onRate;

    public RatingAppDialog(Activity activity, LaterCallback onLater, RateCallback onRate) {
        super(activity, R.style.ThemeDialog);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.onLater = onLater;
        this.onRate = onRate;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_rating_app;
    }

    @Override
    public final void setupViews() {
        RateDialogBaseBinding binding = this.getBinding();
        RatingChangeListener ratingListener = new RatingChangeListener(this);
        binding.ratingBar.setOnRatingBarChangeListener(ratingListener);
        AppCompatButton rateButton = getBinding().btnRate;
        Intrinsics.checkNotNullExpressionValue(rateButton, "mBinding.btnRate");
        ViewUtils.setOnClick(rateButton, new RateClickListener(this));
        AppCompatButton laterButton = getBinding().btnLater;
        Intrinsics.checkNotNullExpressionValue(laterButton, "mBinding.btnLater");
        ViewUtils.setOnClick(laterButton, new LaterClickListener(this));
    }
}
