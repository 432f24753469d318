/*
 * Shows chat messages as rows of several view types: holders are registered per type through
 * itemTypes, itemTypeResolver picks each row's type, and submitMessages swaps in a new list and
 * lets DiffUtil redraw only what changed.
 */
package chat

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.lib.common.rong.message.ConversionMessage

/** The rows of a chat: each message type has its view holder (itemTypes), itemTypeResolver tells the type. */
class ChatAdapter : BaseMultiItemAdapter<Any>() {

    inner class ItemTypes {
        @Suppress("UNCHECKED_CAST")
        fun put(type: Int, holder: OnMultiItemAdapterListener<Any, out RecyclerView.ViewHolder>) {
            // The unchecked cast turns the out-projected holder into the invariant type that
            // addItemType takes.
            addItemType(type, holder as OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder>)
        }
    }

    val itemTypes = ItemTypes()

    var itemTypeResolver: OnItemViewTypeListener<Any>? = null
        set(value) {
            field = value
            // Hands the resolver on to the adapter as well, so rows take their type from it;
            // setting null passes null on.
            onItemViewType(value)
        }

    /** Shows the conversation's rows; only the rows that changed are redrawn, added rows are inserted. */
    fun submitMessages(messages: List<ConversionMessage>) {
        val old = items
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = messages.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val a = old[oldPosition] as ConversionMessage
                val b = messages[newPosition]
                // A nonzero local id on either side decides alone: 5 and 5 match, 0 and 7 do not.
                // When both are zero, the server id and the send time must both agree.
                return if (a.localMessageId != 0L || b.localMessageId != 0L) a.localMessageId == b.localMessageId
                else a.messageId == b.messageId && a.sentTime == b.sentTime
            }
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == messages[newPosition]
        })
        // The new list goes in before the dispatch, so the notify calls bind rows from it.
        items = messages
        diff.dispatchUpdatesTo(this)
    }
}
