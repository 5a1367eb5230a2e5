/*
 * Abstract binding that pairs a progress bar with a recycler view from one layout, storing both
 * once as final fields, and watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseProgressListBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public BaseProgressListBinding(Object _bindingComponent, View _root
        , ProgressBar progressBar
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

}
