/*
 * Abstract binding holding final references to every view of a home screen layout. These include a
 * nested BaseShimmerBinding for a shimmer layout, a ViewPager2, a seek bar, and ad and banner
 * containers. The constructor only stores what it is given and does no view lookup itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class BaseHomeBinding extends ViewDataBinding {

    public final Button btnAction;
    public final FrameLayout flAdContainer;
    public final FrameLayout flBanner;
    public final ImageView ivIcon1;
    public final ImageView ivIcon2;
    public final ImageView ivIcon3;
    public final LinearLayout llControls;
    public final LinearLayout llTabs;
    public final AppCompatSeekBar seekBar;
    /**
     * This is a nested binding rather than a view, so its own views are reached through
     * shimmerBinding.shimmerLayout.
     */
    public final BaseShimmerBinding shimmerBinding;
    public final TextView tvDuration;
    public final TextView tvSubtitle;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final View viewDivider;
    public final View viewFooter;
    public final ViewPager2 viewPager;

    /**
     * Near the end, parameter order differs from field order: viewPager comes before viewFooter. A
     * caller passing views by position must follow this signature, not the field list.
     */
    public BaseHomeBinding(Object _bindingComponent, View _root
        , Button btnAction
        , FrameLayout flAdContainer
        , FrameLayout flBanner
        , ImageView ivIcon1
        , ImageView ivIcon2
        , ImageView ivIcon3
        , LinearLayout llControls
        , LinearLayout llTabs
        , AppCompatSeekBar seekBar
        , BaseShimmerBinding shimmerBinding
        , TextView tvDuration
        , TextView tvSubtitle
        , TextView tvTime
        , TextView tvTitle
        , View viewDivider
        , ViewPager2 viewPager
        , View viewFooter
        ) {
        // Passes 1 as the local field count, where the other base bindings here pass 0, so
        // ViewDataBinding reserves one slot for an observed value.
        super(_bindingComponent, _root, 1);
        this.btnAction = btnAction;
        this.flAdContainer = flAdContainer;
        this.flBanner = flBanner;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.llControls = llControls;
        this.llTabs = llTabs;
        this.seekBar = seekBar;
        this.shimmerBinding = shimmerBinding;
        this.tvDuration = tvDuration;
        this.tvSubtitle = tvSubtitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
        this.viewPager = viewPager;
        this.viewFooter = viewFooter;
    }

}
