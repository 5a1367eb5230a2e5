/*
 * Shows a loading dialog that the user cannot cancel, using the dialog_loading layout and the
 * ThemeDialog1 style. setupViews sizes the window from the activity's display metrics, which is
 * why the activity reference is kept after construction.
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

public final class LoadingDialog extends BaseDialog<TitleOnlyBaseBinding> {

    public final Activity activity;

    @Override
    public final void setupViews() {
        // Back presses and touches outside the dialog will not close it, so the caller must
        // dismiss it.
        setCancelable(false);
        // Both width and height are 30% of the screen width
        Window window = getWindow();
        WindowManager.LayoutParams attributes = null;
        WindowManager.LayoutParams windowParams = window != null ? window.getAttributes() : null;
        if(windowParams != null) {
            DisplayMetrics display = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(display);
            // For example, a display 1080 px wide gives (int) 324.0 = 324 px. The cast drops any
            // fraction.
            windowParams.width = (int) (display.widthPixels * 0.3);
        }

        Window window2 = getWindow();
        if(window2 != null) {
            attributes = window2.getAttributes();
        }

        // The height also uses widthPixels, which makes the window square. On a 1080 x 2340
        // screen, both sides come out at 324 px.
        if(attributes != null) {
            DisplayMetrics display = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(display);
            attributes.height = (int) (display.widthPixels * 0.3);
        }
    }
    
    public LoadingDialog(Activity activity) {
        super(activity, R.style.ThemeDialog1);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_loading;
    }
}
