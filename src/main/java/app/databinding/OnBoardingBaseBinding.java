/*
 * Holds typed references to the onboarding screen's views for its binding subclass, which maps the
 * layout and passes them in. The included ad shimmer arrives as its own binding in
 * nativeAdShimmer. Each final field is set once, to what it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base for activity_onboarding: the ad container with its included shimmer, start and skip, the
 * three page dots and the pager.
 */
public abstract class OnBoardingBaseBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final NativeAdShimmerBinding nativeAdShimmer;
    public final TextView tvGetStart;
    public final TextView tvSkip;
    public final AppCompatImageView dot1;
    public final AppCompatImageView dot2;
    public final AppCompatImageView dot3;
    public final ViewPager2 viewPager;

    /**
     * Arguments are stored as passed, with no null check.
     */
    public OnBoardingBaseBinding(Object obj, View view, FrameLayout adContainer, NativeAdShimmerBinding nativeAdShimmer, TextView tvGetStart, TextView tvSkip, AppCompatImageView dot1, AppCompatImageView dot2, AppCompatImageView dot3, ViewPager2 viewPager) {
        // Reserves one observable local field, whereas the other base bindings here pass 0.
        super(obj, view, 1);
        this.adContainer = adContainer;
        this.nativeAdShimmer = nativeAdShimmer;
        this.tvGetStart = tvGetStart;
        this.tvSkip = tvSkip;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.viewPager = viewPager;
    }
}
