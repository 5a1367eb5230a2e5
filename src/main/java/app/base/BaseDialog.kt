/*
 * Base for data-bound dialogs: onCreate inflates the subclass's getLayoutId layout into binding,
 * makes its root the content view, and then calls setupViews followed by setupClickListeners.
 */
package app.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * The layout is bound in onCreate, once the subclass has set its fields and before show() adds
 * the window, so setupViews() may still size it.
 */
abstract class BaseDialog<VB : ViewDataBinding>(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    lateinit var binding: VB

    abstract fun getLayoutId(): Int

    open fun setupViews() {}

    open fun setupClickListeners() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The null parent and false attach flag leave the root unattached, because setContentView
        // adds it to the window next.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        setContentView(binding.root)
        // binding is set by now; as a lateinit property, reading it before onCreate throws.
        setupViews()
        setupClickListeners()
    }
}
