package adapter

import com.chad.library.adapter4.BaseQuickAdapter

/** The chat list's adapter as its row-click listeners receive it. */
typealias BaseMessageAdapter = BaseQuickAdapter<Any, *>
