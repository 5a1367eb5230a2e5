/*
 * Holds typed references to the main screen's views for its binding subclass, which maps the
 * layout and passes them in. The included native ad shimmer arrives as a ShimmerAdsHolder in
 * includeNativeSmallCTABottom. Each final field is set once, to what it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for activity_main: the ad and banner frames, the four tiles, settings and the included
 * native ad shimmer.
 */
public abstract class ContentBinding extends ViewDataBinding {
    public final FrameLayout frAds;
    public final FrameLayout frBanner;
    public final LinearLayout lnMyFile;
    public final RelativeLayout lnOpenFile;
    public final RelativeLayout lnSettings;
    public final LinearLayout lnTextToAudio;
    public final LinearLayout rlRecordChange;
    public final ShimmerAdsHolder includeNativeSmallCTABottom;

    /**
     * Arguments are stored as passed, with no null check.
     */
    public ContentBinding(Object obj, View view, FrameLayout frAds, FrameLayout frBanner, LinearLayout lnMyFile, RelativeLayout lnOpenFile, RelativeLayout lnSettings, LinearLayout lnTextToAudio, LinearLayout rlRecordChange, ShimmerAdsHolder includeNativeSmallCTABottom) {
        // The 0 reserves no observable local fields for this binding.
        super(obj, view, 0);
        this.frAds = frAds;
        this.frBanner = frBanner;
        this.lnMyFile = lnMyFile;
        this.lnOpenFile = lnOpenFile;
        this.lnSettings = lnSettings;
        this.lnTextToAudio = lnTextToAudio;
        this.rlRecordChange = rlRecordChange;
        this.includeNativeSmallCTABottom = includeNativeSmallCTABottom;
    }
}
