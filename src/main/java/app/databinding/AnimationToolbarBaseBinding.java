/*
 * Holds typed references to the recording screen's views for its binding subclass, which maps the
 * layout and passes the views in. Each field is final and is set once, to exactly what it
 * receives.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for activity_record_and_change: the recording animation, the banner frame, back, close,
 * play or stop and the timer.
 */
public abstract class AnimationToolbarBaseBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final FrameLayout frame;
    public final ImageView ivBack;
    public final ImageView ivClose;
    public final ImageView ivPlayOrStop;
    public final TextView tvTime;
    public final TextView tvTitle;

    /**
     * Arguments are stored as passed; none is checked for null here.
     */
    public AnimationToolbarBaseBinding(Object obj, View view, LottieAnimationView animationView, FrameLayout frame, ImageView ivBack, ImageView ivClose, ImageView ivPlayOrStop, TextView tvTime, TextView tvTitle) {
        // The 0 reserves no observable local fields for this binding.
        super(obj, view, 0);
        this.animationView = animationView;
        this.frame = frame;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivPlayOrStop = ivPlayOrStop;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}
