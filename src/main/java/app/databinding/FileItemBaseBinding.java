/*
 * Abstract base for a file list item binding. It keeps the menu icon, content text and title text
 * as final fields set once by the subclass constructor, and it reserves no observed field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FileItemBaseBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  static {
    NONE = 0;
  }

  public FileItemBaseBinding(Object _bindingComponent, View _root,
      ImageView ivMenu, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.ivMenu = ivMenu;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
