package refresh

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

/** Load-more listener of a refresh layout. */
interface LoadMoreListener {
    fun l(refreshLayout: SmartRefreshLayout)

    fun h(refreshLayout: RefreshLayout)
}
