/*
 * Binds a layout with a RelativeLayout root into seventeen slots and passes seven of its views,
 * plus a holder for the ad view, to ContentBinding's constructor. The ad holder is built by
 * bindAdsHolder, which checks that the view at shimmer_ads holds every required ad child before
 * wrapping it. The holder is null when that view is absent. As in the other bindings here, no
 * expressions are bound: the dirty flag only tracks whether the rebind scheduled by invalidateAll
 * has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garnobex.voicechanger.aichanger.soundeffects.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

public final class HomeBinding extends ContentBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending; executeBindings, hasPendingBindings and invalidateAll
     * each touch it only under this object's monitor.
     */
    public long mDirtyFlags;

    static {
        // These ids fill slots 3 to 16. Slots 1 and 2 are absent here, so mapBindings fills them
        // from the layout's binding tags instead.
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.shimmer_ads, 3);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.toolbar, 4);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.iv_setting, 5);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.relay_ads, 6);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.ln_open_file, 7);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.rl_icon_one, 8);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.iv_plus, 9);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.rl_record_change, 10);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.rl_icon_two, 11);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.iv_record, 12);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.ln_text_to_audio, 13);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.ln_my_file, 14);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.ln_settings, 15);
        viewIds.put(com.garnobex.voicechanger.aichanger.soundeffects.R.id.iv_icon_settings, 16);
    }

    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, bindViews(bindingComponent, view));
    }

    private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 is the view at shimmer_ads. bindAdsHolder validates it before ContentBinding
        // receives it, so a missing ad child makes construction fail before any field is set.
        super(bindingComponent, view, (FrameLayout) bindings[1], (FrameLayout) bindings[2], (LinearLayout) bindings[14], (RelativeLayout) bindings[7], (RelativeLayout) bindings[15], (LinearLayout) bindings[13], (LinearLayout) bindings[10], bindAdsHolder(bindings[3]));
        // Every bit is set until invalidateAll() stores 1 at the end of the constructor.
        this.mDirtyFlags = -1L;
        // These casts throw ClassCastException during construction if a slot holds a different
        // view type than the layout expects.
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        FrameLayout frameLayout2 = (FrameLayout) bindings[2];
        ImageView imageView = (ImageView) bindings[16];
        ImageView imageView2 = (ImageView) bindings[9];
        ImageView imageView3 = (ImageView) bindings[12];
        ImageView imageView4 = (ImageView) bindings[5];
        LinearLayout linearLayout = (LinearLayout) bindings[14];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[7];
        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[15];
        LinearLayout linearLayout2 = (LinearLayout) bindings[13];
        RelativeLayout relativeLayout3 = (RelativeLayout) bindings[6];
        RelativeLayout relativeLayout4 = (RelativeLayout) bindings[8];
        RelativeLayout relativeLayout5 = (RelativeLayout) bindings[11];
        LinearLayout linearLayout3 = (LinearLayout) bindings[10];
        RelativeLayout relativeLayout6 = (RelativeLayout) bindings[4];
        // Clears the binding tags that mapBindings read from the two frames and from the root.
        frameLayout.setTag(null);
        frameLayout2.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the dataBinding key.
        view.setTag(com.garnobex.voicechanger.aichanger.soundeffects.R.id.dataBinding, this);
        invalidateAll();
    }

    // Checks that the included ad layout has all required views and wraps its root.
    private static ShimmerAdsHolder bindAdsHolder(Object obj) {
        ShimmerAdsHolder shimmerAdsHolder;
        // Null means the layout has no shimmer_ads view, and the method then returns a null holder
        // instead of failing.
        if (obj != null) {
            final View view = (View) obj;
            // i always holds the id currently being looked up, so whichever branch throws names
            // the first id that was missing. The ids are checked in alphabetical order of their
            // names: if ad_body and ad_media are both absent, the message names ad_body.
            int i = R.id.ad_advertiser;
            TextView textView = (TextView) view.findViewById(R.id.ad_advertiser);
            if (textView != null) {
                i = R.id.ad_app_icon;
                ImageView imageView = (ImageView) view.findViewById(R.id.ad_app_icon);
                if (imageView != null) {
                    i = R.id.ad_body;
                    TextView textView2 = (TextView) view.findViewById(R.id.ad_body);
                    if (textView2 != null) {
                        i = R.id.ad_call_to_action;
                        Button button = (Button) view.findViewById(R.id.ad_call_to_action);
                        if (button != null) {
                            i = R.id.ad_headline;
                            TextView textView3 = (TextView) view.findViewById(R.id.ad_headline);
                            if (textView3 != null) {
                                i = R.id.ad_media;
                                MediaView mediaView = (MediaView) view.findViewById(R.id.ad_media);
                                if (mediaView != null) {
                                    i = R.id.ad_unit_content;
                                    // ad_unit_content is checked last, and its failure is thrown
                                    // inside the innermost branch instead of in an else.
                                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.ad_unit_content);
                                    if (relativeLayout == null) {
                                        // getResourceName returns the id's full resource name,
                                        // which is appended to the message.
                                        String value = view.getResources().getResourceName(i);
                                        throw new NullPointerException("Missing required view with ID: ".concat(value));
                                    }
                                    // Only the root is kept. The child views are looked up just to
                                    // confirm that they exist. This cast throws ClassCastException
                                    // if the root is not a ShimmerFrameLayout.
                                    shimmerAdsHolder = new ShimmerAdsHolder((ShimmerFrameLayout) view);
                                } else {
                                    String value2 = view.getResources().getResourceName(i);
                                    throw new NullPointerException("Missing required view with ID: ".concat(value2));
                                }
                            } else {
                                String value3 = view.getResources().getResourceName(i);
                                throw new NullPointerException("Missing required view with ID: ".concat(value3));
                            }
                        } else {
                            String value4 = view.getResources().getResourceName(i);
                            throw new NullPointerException("Missing required view with ID: ".concat(value4));
                        }
                    } else {
                        String value5 = view.getResources().getResourceName(i);
                        throw new NullPointerException("Missing required view with ID: ".concat(value5));
                    }
                } else {
                    String value6 = view.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(value6));
                }
            } else {
                String value7 = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(value7));
            }
        } else {
            shimmerAdsHolder = null;
        }
        return shimmerAdsHolder;
    }

    private static Object[] bindViews(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 17 slots: the root at 0, the two tagged frames at 1 and 2, and slots 3 to 16 from
        // viewIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIds);
        return bindings;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a rebind only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock and requestRebind is called after it is released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
