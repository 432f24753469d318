package quickadapter

import com.chad.library.adapter4.BaseQuickAdapter

/** The list adapter as the click listeners receive it (BRVAH 4). */
typealias AdapterBinder = BaseQuickAdapter<Any, *>

typealias ItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener<Any>

/**
 * The adapter's own list, to change in place (BRVAH keeps this accessor private): a list that
 * can't be changed is first copied into the adapter.
 */
@Suppress("UNCHECKED_CAST")
val <T : Any> BaseQuickAdapter<T, *>.mutableItems: MutableList<T>
    get() = items as? ArrayList<T> ?: ArrayList(items).also { items = it }
