/*
 * Abstract base binding that holds a button, two frames, a LinearLayout and an included native-ad
 * shimmer binding. It passes 1 as the local field count to ViewDataBinding because it carries that
 * included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class NativeAdsBinding extends ViewDataBinding {
    public final Button button;
    public final FrameLayout frameFirst;
    public final FrameLayout frameSecond;
    public final LinearLayout checkLayout;
    public final NativeAdShimmerBinding shimmerLayout;

    public NativeAdsBinding(Object obj, View view, Button button, FrameLayout frameLayout, FrameLayout frameLayout2, NativeAdShimmerBinding nativeAdShimmerBinding, LinearLayout linearLayout) {
        super(obj, view, 1);
        this.button = button;
        this.frameFirst = frameLayout;
        this.frameSecond = frameLayout2;
        this.shimmerLayout = nativeAdShimmerBinding;
        this.checkLayout = linearLayout;
    }
}
