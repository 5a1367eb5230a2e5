/*
 * Abstract base for a file list screen binding: a frame container, a back icon, a list and an
 * included empty-state binding. The 1 passed up reserves one observed field slot. Subclasses
 * supply every view and the included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FileListBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final BaseRootBinding layoutEmpty;
    @NonNull
    public final RecyclerView rclFiles;

    public FileListBaseBinding(Object _bindingComponent, View _root, FrameLayout container
        , ImageView ivBack
        , BaseRootBinding layoutEmpty
        , RecyclerView rclFiles
    ) {
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.ivBack = ivBack;
        this.layoutEmpty = layoutEmpty;
        this.rclFiles = rclFiles;
    }
}
