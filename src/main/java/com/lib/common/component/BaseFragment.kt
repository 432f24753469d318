package com.lib.common.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lib.common.utils.EventBus

/**
 * Base of the app's pages. The view comes from getLayoutId(); once it exists the hooks run under
 * their several names: the ones that bind the view first, then listeners and observers, then the
 * first load. refreshCard runs each time the page comes back to the front.
 */
abstract class BaseFragment : Fragment() {

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
        initView(view)
        initViews()
        bindListeners()
        observeViewModel()
        initObserver()
        onLoadStart()
    }

    override fun onResume() {
        super.onResume()
        refreshCard()
    }

    // The hooks above register bus observers on the page for each view, so a rebuilt view
    // would otherwise add a second set next to the first.
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.unregister(this)
        boundView = null
    }

    private var boundView: Any? = null

    /**
     * The page's binding of its current view, made by [bind] on first read and let go when that
     * view is destroyed, so a view made again gets its own. requireView() throws before the view
     * exists.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : Any> currentBinding(bind: (View) -> T): T =
        (boundView ?: bind(requireView()).also { boundView = it }) as T

    open fun onViewCreated(view: View) {}

    open fun initView(view: View) {}

    open fun initViews() {}

    open fun bindListeners() {}

    open fun observeViewModel() {}

    open fun initObserver() {}

    open fun onLoadStart() {}

    open fun refreshCard() {}
}
