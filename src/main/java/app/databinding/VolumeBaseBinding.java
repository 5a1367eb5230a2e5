/*
 * Abstract binding that keeps a single SeekBar as volumeBar, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

public abstract class VolumeBaseBinding extends ViewDataBinding {
    public static final int noFlags = 0;

    public final SeekBar volumeBar;

    public VolumeBaseBinding(Object obj, View view, SeekBar seekBar) {
        super(obj, view, 0);
        this.volumeBar = seekBar;
    }
}
