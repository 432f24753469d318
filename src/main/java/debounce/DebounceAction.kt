package debounce

import android.os.SystemClock
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Hands a list tap (of an item or of a child view) on only when [interval] ms have passed since the
 * last tap it handed on.
 */
class DebounceAction private constructor(
    private val interval: Long,
    private val itemClick: BaseQuickAdapter.OnItemClickListener<Any>?,
    private val childClick: BaseQuickAdapter.OnItemChildClickListener<Any>?,
) : BaseQuickAdapter.OnItemClickListener<Any>, BaseQuickAdapter.OnItemChildClickListener<Any> {

    constructor(interval: Long, listener: BaseQuickAdapter.OnItemClickListener<Any>) : this(interval, listener, null)

    constructor(listener: BaseQuickAdapter.OnItemChildClickListener<Any>) : this(500L, null, listener)

    private var lastTime: Long? = null

    private fun passes(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastTime
        if (last != null && now - last < interval) return false
        lastTime = now
        return true
    }

    override fun onClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        if (passes()) itemClick?.onClick(adapter, view, position)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        if (passes()) childClick?.onItemClick(adapter, view, position)
    }
}
