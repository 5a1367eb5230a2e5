/*
 * Generic RecyclerView adapter for data-binding rows: a subclass supplies one layout and a bind
 * step, and rows are filled from the shared items list.
 */
package base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** Adapter over [items], each row inflated from [getLayoutId] and bound by [bindData]. */
abstract class BaseBindingAdapter<T> : RecyclerView.Adapter<BaseBindingAdapter.BindingHolder>() {
    /**
     * Changing items does not notify the adapter by itself.
     */
    @JvmField
    val items = ArrayList<T>()

    @JvmField
    var context: Context? = null

    abstract fun getLayoutId(): Int

    abstract fun bindData(binding: ViewDataBinding, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        // context stays null until the first row is created.
        context = parent.context
        // attachToParent is false because RecyclerView adds the row itself.
        return BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false))
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        bindData(holder.binding, items[position])
    }

    override fun getItemCount() = items.size

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
