/*
 * Shows a progress dialog that the user cannot cancel. It reuses the dialog_loading layout, is
 * sized the same way as LoadingDialog, and sets its title to the saving string. The activity is
 * kept because setupViews reads the display metrics and the string through it.
 */
package app.dialog;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

import app.base.BaseDialog;
import app.databinding.TitleOnlyBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SavingDialog extends BaseDialog<TitleOnlyBaseBinding> {

    public final Activity activity;

    @Override
    public final void setupViews() {
        // The user cannot cancel it, so the code that shows it must dismiss it when saving ends.
        this.setCancelable(false);
        // Both width and height are 30% of the screen width
        Window window = this.getWindow();
        WindowManager.LayoutParams params = null;
        WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;

        if(layoutParams != null) {
            DisplayMetrics display = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(display);
            // For example, a screen 720 px wide gives (int) 216.0 = 216 px. The cast drops any
            // fraction.
            layoutParams.width = (int) (display.widthPixels * 0.3);
        }

        Window window2 = this.getWindow();
        if(window2 != null) {
            params = window2.getAttributes();
        }

        if(params != null) {
            DisplayMetrics display = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(display);
            params.height = (int) (display.widthPixels * 0.3);
        }

        // Setting the title here in code is what sets this dialog apart from LoadingDialog, which
        // shares the same layout.
        TitleOnlyBaseBinding binding = this.getBinding();
        String text = this.activity.getString(R.string.saving);
        binding.title.setText(text);
    }

    public SavingDialog(Activity activity) {
        super(activity, R.style.ThemeDialog1);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_loading;
    }
}
