/*
 * Abstract binding that holds a file-name TextView, a back ImageView and an ExoPlayer PlayerView
 * for PlayerBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerBaseBinding extends ViewDataBinding {
    public final TextView fileName;
    public final ImageView back;
    public final PlayerView player;

    /**
     * The arguments are stored in the order text view, image, player, which subclasses must
     * follow.
     */
    public PlayerBaseBinding(Object obj, View view, TextView textView, ImageView imageView, PlayerView playerView) {
        super(obj, view, 0);
        this.fileName = textView;
        this.back = imageView;
        this.player = playerView;
    }
}
