package loadstate

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.lib.anchor.R

/**
 * The load-more footer under a list (BRVAH keeps its own default footer internal): a line that
 * says a page is loading, that the list has ended, or that a failed load can be tapped to retry.
 */
class TrailingLoadAdapter : TrailingLoadStateAdapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {
        val text = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            setPadding(0, 24, 0, 24)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setOnClickListener { if (this@TrailingLoadAdapter.loadState is LoadState.Error) invokeFailRetry() }
        }
        return object : RecyclerView.ViewHolder(text) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        (holder.itemView as TextView).setText(
            when (loadState) {
                is LoadState.Error -> R.string.load_more_failed
                is LoadState.NotLoading -> if (loadState.endOfPaginationReached) R.string.load_more_end else R.string.load_more_loading
                else -> R.string.load_more_loading
            }
        )
    }
}

/** Loading is over; true when the list has no more pages. */
typealias LoadFinished = LoadState.NotLoading
