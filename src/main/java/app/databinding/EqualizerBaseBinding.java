/*
 * Abstract binding that holds a LinearLayout and three SeekBars for its subclasses, and registers
 * no observed fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

public abstract class EqualizerBaseBinding extends ViewDataBinding {
    public static final int noFlags = 0;

    public final LinearLayout controls;
    public final SeekBar highBar;
    public final SeekBar lowBar;
    public final SeekBar midBar;

    /**
     * The three seek bars are stored in argument order as low, mid and high, so a subclass must
     * pass them in that order.
     */
    public EqualizerBaseBinding(Object obj, View view, LinearLayout linearLayout, SeekBar seekBar, SeekBar seekBar2, SeekBar seekBar3) {
        super(obj, view, 0);
        this.controls = linearLayout;
        this.lowBar = seekBar;
        this.midBar = seekBar2;
        this.highBar = seekBar3;
    }
}
