/*
 * Abstract binding that keeps a ShimmerFrameLayout root for AdContentBinding, with no observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBaseBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmer;

    public ShimmerBaseBinding(Object obj, View view, ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view, 0);
        this.shimmer = shimmerFrameLayout;
    }
}
