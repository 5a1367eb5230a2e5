/*
 * Base for data-bound fragments: onCreateView inflates getLayoutFragment into mBinding and returns
 * its root, and onViewCreated then calls initViews followed by observerData.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {
    /**
     * Being lateinit, it throws if read before onCreateView has run.
     */
    lateinit var mBinding: VB

    /** Layout resource inflated into [mBinding]. */
    abstract fun getLayoutFragment(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutFragment(), container, false)
        // With the view's lifecycle owner, LiveData observed by the binding stops when the view is
        // destroyed, not only when the fragment is.
        mBinding.setLifecycleOwner(viewLifecycleOwner)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before observers start, so the first observed value finds them ready.
        initViews()
        observerData()
    }

    open fun initViews() {}

    open fun observerData() {}
}
