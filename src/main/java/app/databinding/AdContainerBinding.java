/*
 * Abstract holder for an ad slot layout: a frame that holds the ad view plus the included shimmer
 * binding. Subclass constructors set both once as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdContainerBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ShimmerOnlyBinding adShimmer;

    static {
        NONE = 0;
    }

    public AdContainerBinding(Object _bindingComponent, View _root, FrameLayout adContainer
        , ShimmerOnlyBinding adShimmer
    ) {
        // The 1 passed up reserves one local observed field slot in the data binding base.
        super(_bindingComponent, _root, 1);
        this.adContainer = adContainer;
        this.adShimmer = adShimmer;
    }
}
