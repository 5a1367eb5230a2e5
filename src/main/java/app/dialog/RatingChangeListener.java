/*
 * Restyles RatingAppDialog whenever its star bar changes, updating the button label, image, title
 * and description. It turns the bar's current rating into a string and matches it against
 * whole-star values. Only exactly 1 to 5 stars get their own look. Anything else, including zero
 * and half stars, gets the default look.
 */
package app.dialog;

import android.widget.RatingBar;

import com.garnobex.voicechanger.aichanger.soundeffects.R;


public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    
    public final RatingAppDialog dialog;

    public RatingChangeListener(RatingAppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Reads the bar directly; the rating and fromUser parameters are unused. String.valueOf of
        // a float gives forms such as "3.0" or "3.5", so 3.5 matches no case.
        String ratingValue = String.valueOf(dialog.getBinding().ratingBar.getRating());
        String textValue;
        switch (ratingValue) {
            // One to three stars share the thanks label, the Oh_no title and the feedback request
            // text. Only the image differs between them.
            case "1.0":
                dialog.getBinding().btnRate.setText(dialog.getContext().getResources().getString(R.string.thanks));
                dialog.getBinding().ratingImage.setImageResource(R.drawable.rating_1);
                dialog.getBinding().title.setText(dialog.getContext().getResources().getString(R.string.Oh_no));
                textValue = dialog.getContext().getResources().getString(R.string.Please_leave_us_some_feedback);
                dialog.getBinding().description.setText(textValue);
                // Each matched case returns here so that the default styling below does not
                // overwrite it.
                return;
            case "2.0":
                dialog.getBinding().btnRate.setText(dialog.getContext().getResources().getString(R.string.thanks));
                dialog.getBinding().ratingImage.setImageResource(R.drawable.rating_2);
                dialog.getBinding().title.setText(dialog.getContext().getResources().getString(R.string.Oh_no));
                textValue = dialog.getContext().getResources().getString(R.string.Please_leave_us_some_feedback);
                dialog.getBinding().description.setText(textValue);
                return;
            case "3.0":
                dialog.getBinding().btnRate.setText(dialog.getContext().getResources().getString(R.string.thanks));
                dialog.getBinding().ratingImage.setImageResource(R.drawable.rating_3);
                dialog.getBinding().title.setText(dialog.getContext().getResources().getString(R.string.Oh_no));
                textValue = dialog.getContext().getResources().getString(R.string.Please_leave_us_some_feedback);
                dialog.getBinding().description.setText(textValue);
                return;
            // Four and five stars switch to the We_like_you_too title and the thank-you text,
            // keeping the thanks label. RateClickListener calls onRate only above 4.0, so with
            // four stars the dialog closes without it.
            case "4.0":
                dialog.getBinding().btnRate.setText(dialog.getContext().getResources().getString(R.string.thanks));
                dialog.getBinding().ratingImage.setImageResource(R.drawable.rating_4);
                dialog.getBinding().title.setText(dialog.getContext().getResources().getString(R.string.We_like_you_too));
                textValue = dialog.getContext().getResources().getString(R.string.Thank_for_your_feedback);
                dialog.getBinding().description.setText(textValue);
                return;
            case "5.0":
                dialog.getBinding().btnRate.setText(dialog.getContext().getResources().getString(R.string.thanks));
                dialog.getBinding().ratingImage.setImageResource(R.drawable.rating_5);
                dialog.getBinding().title.setText(dialog.getContext().getResources().getString(R.string.We_like_you_too));
                textValue = dialog.getContext().getResources().getString(R.string.Thank_for_your_feedback);
                dialog.getBinding().description.setText(textValue);
                return;
        }
        // Reached for 0.0 and for any fractional value, such as 2.5. It restores the rate label,
        // the rating_0 image, the We_are_working title and the We_greatly_appreciate text, so
        // clearing the stars resets the dialog's look.
        dialog.getBinding().btnRate.setText(dialog.getContext().getResources().getString(R.string.rate));
        dialog.getBinding().ratingImage.setImageResource(R.drawable.rating_0);
        dialog.getBinding().title.setText(dialog.getContext().getResources().getString(R.string.We_are_working));
        textValue = dialog.getContext().getResources().getString(R.string.We_greatly_appreciate);
        dialog.getBinding().description.setText(textValue);
    }
}
