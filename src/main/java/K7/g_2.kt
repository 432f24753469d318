package K7

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** Load-more listener of a refresh layout. */
interface g_2 {
    fun l(refreshLayout: SmartRefreshLayout)

    fun h(refreshLayout: H7.f_2)
}
