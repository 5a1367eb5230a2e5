/*
 * Abstract base binding that holds a frame, two image views and an included shimmer binding, all
 * set by the subclass constructor. It passes 1 as the local field count, as NativeAdsBinding does
 * for its included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class HomeBaseBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final BaseShimmerBinding shimmerLayout;

    public HomeBaseBinding(Object obj, View view, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, BaseShimmerBinding homeShimmerBinding) {
        super(obj, view, 1);
        this.frame = frameLayout;
        this.imageFirst = imageView;
        this.imageSecond = imageView2;
        this.shimmerLayout = homeShimmerBinding;
    }
}
