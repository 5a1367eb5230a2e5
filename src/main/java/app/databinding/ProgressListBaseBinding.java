/*
 * Abstract binding that holds a ProgressBar and a RecyclerView, and registers no observed fields
 * with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBaseBinding extends ViewDataBinding {
    public final ProgressBar progress;
    public final RecyclerView list;

    /**
     * The progress bar comes first and the list second, so subclasses must pass them in that
     * order.
     */
    public ProgressListBaseBinding(Object obj, View view, ProgressBar progressBar, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.progress = progressBar;
        this.list = recyclerView;
    }
}
