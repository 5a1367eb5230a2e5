/*
 * Abstract binding that holds a frame, an image, a list and a nested ad binding for subclasses
 * such as LanguageBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguageBaseBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final ImageView image;
    public final RecyclerView list;
    public final NativeAdShimmerBinding nativeAd;

    public LanguageBaseBinding(Object obj, View view, FrameLayout frameLayout, ImageView imageView, RecyclerView recyclerView, NativeAdShimmerBinding nativeAdShimmerBinding) {
        // The 1 is ViewDataBinding's local field count. The other base classes in this package
        // pass 0.
        super(obj, view, 1);
        this.frame = frameLayout;
        this.image = imageView;
        this.list = recyclerView;
        this.nativeAd = nativeAdShimmerBinding;
    }
}
