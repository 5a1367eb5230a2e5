/*
 * Abstract binding that holds the single ShimmerFrameLayout of a shimmer placeholder layout;
 * BaseHomeBinding keeps an instance of it as a nested binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseShimmerBinding extends ViewDataBinding {

    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    public BaseShimmerBinding(Object _bindingComponent, View _root
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        ) {
        super(_bindingComponent, _root, 0);
        this.shimmerLayout = shimmerLayout;
    }

}
