/*
 * Abstract base for a file search screen binding. It holds the search field, back and search
 * icons, the file list, a folder media block with its own list and progress bar, an all-files
 * label, an empty-state text and a second progress bar. All are final fields set once from the
 * subclass constructor, and it reserves no observed field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FileSearchBaseBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ProgressBar progressFolder;
    @NonNull
    public final RecyclerView rclFiles;
    @NonNull
    public final RelativeLayout rlFolderMedia;
    @NonNull
    public final RecyclerView rvFolderMedia;
    @NonNull
    public final TextView tvAllFiles;
    public final TextView textViewEmpty;
    public final ProgressBar progress;
    public FileSearchBaseBinding(Object _bindingComponent, View _root, EditText edtSearch
        , FrameLayout container
        , ImageView ivBack
        , ImageView ivSearch
        , ProgressBar progressFolder
        , RecyclerView rclFiles
        , RelativeLayout rlFolderMedia
        , RecyclerView rvFolderMedia
        , TextView tvAllFiles
        , TextView textViewEmpty
        , ProgressBar progress
    ) {
        super(_bindingComponent, _root, 0);
        this.edtSearch = edtSearch;
        this.container = container;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.progressFolder = progressFolder;
        this.rclFiles = rclFiles;
        this.rlFolderMedia = rlFolderMedia;
        this.rvFolderMedia = rvFolderMedia;
        this.tvAllFiles = tvAllFiles;
        this.textViewEmpty = textViewEmpty;
        this.progress = progress;
    }
}
