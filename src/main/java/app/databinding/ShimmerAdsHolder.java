/*
 * Plain holder for the ShimmerFrameLayout root that HomeBinding's bindAdsHolder has already
 * checked.
 */
package app.databinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerAdsHolder {
    public final ShimmerFrameLayout shimmer;

    public ShimmerAdsHolder(ShimmerFrameLayout shimmerFrameLayout) {
        this.shimmer = shimmerFrameLayout;
    }
}
