/*
 * Abstract binding that keeps a ShimmerFrameLayout and registers no observed fields with
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class NativeAdShimmerBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmer;

    public NativeAdShimmerBinding(Object obj, View view, ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view, 0);
        this.shimmer = shimmerFrameLayout;
    }
}
