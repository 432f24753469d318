package quickadapter

import androidx.recyclerview.widget.ConcatAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

typealias AdapterHelper = QuickAdapterHelper

/** A list adapter with a load-more footer after it; the RecyclerView shows [QuickAdapterHelper.adapter]. */
fun AdapterHelper(
    contentAdapter: BaseQuickAdapter<*, *>,
    trailingAdapter: TrailingLoadStateAdapter<*>,
    config: ConcatAdapter.Config,
): QuickAdapterHelper = QuickAdapterHelper.Builder(contentAdapter)
    .setTrailingLoadStateAdapter(trailingAdapter)
    .setConfig(config)
    .build()
