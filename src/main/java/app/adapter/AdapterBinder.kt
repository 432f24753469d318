package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter

/** BRVAH 4's list adapter under the name the app's adapters extend; items are of any kind. */
typealias AdapterBinder = BaseQuickAdapter<Any, RecyclerView.ViewHolder>
