package holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lib.common.kotlin_ext.loadImage
import com.lib.common.rong.message.ConversionMessage
import com.lib.common.rong.message.ConversionMessageData
import com.lib.common.rong.message.IMMessageType
import com.lib.common.rong.message.MessagePayStatus
import com.lib.common.rong.message.MessageStatus
import com.lib.common.rong.message.SimpleImage
import com.lib.common.utils.UserUtils
import com.lib.im.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The view of one chat row. kind picks the row's form: 7 a text bubble, 13 a picture, 1 a gift,
 * any other a line of text across the list (time, notices and the types this app version has no
 * form for).
 */
open class MessageViewHolder(private val kind: Int) :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, QuickViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val layout = when (kind) {
            7 -> R.layout.chat_item_text
            13 -> R.layout.chat_item_image
            1 -> R.layout.chat_item_gift
            else -> R.layout.chat_item_tip
        }
        return QuickViewHolder(layout, parent)
    }

    override fun onBind(holder: QuickViewHolder, position: Int, item: Any?) {
        val message = item as ConversionMessage
        // The partner's messages name the partner as sender; every other row is the user's own.
        val mine = message.senderUserId != message.targetUserId
        val body = runCatching { GsonUtils.fromJson(message.content, ConversionMessageData::class.java) }.getOrNull()
        when (kind) {
            7 -> {
                val text = message.data as? String ?: body?.text ?: ""
                holder.getView<TextView>(R.id.chat_item_left_text).show(!mine).text = text
                holder.getView<TextView>(R.id.right_message_content).show(mine).text = text
                bindStatus(holder, message, mine)
            }
            13 -> {
                val url = (message.data as? SimpleImage ?: message.image)?.url ?: ""
                holder.getView<ImageView>(R.id.chat_video_pic).loadImage(UserUtils.getFullUrl(url))
                bindStatus(holder, message, mine)
            }
            1 -> {
                holder.getView<ImageView>(R.id.chat_item_gift_logo).loadImage(message.image?.url)
                holder.setText(R.id.chat_item_gift_name, body?.text ?: "")
                // Only a gift the partner sent offers one back.
                holder.getView<View>(R.id.iv_send_gift).show(!mine)
            }
            else -> {
                val context = holder.itemView.context
                holder.setText(R.id.chat_item_tip_text, when (message.type) {
                    IMMessageType.TIME.value -> timeFormat.format(Date(message.sentTime))
                    IMMessageType.PAY_IM.value -> body?.data?.let {
                        if (it.status == MessagePayStatus.PAID.value) it.text
                        else context.getString(R.string.chat_pay_to_read, it.price)
                    } ?: ""
                    IMMessageType.BALANCE_ALERT.value -> body?.text?.ifEmpty { null }
                        ?: context.getString(R.string.chat_balance_low)
                    else -> body?.text ?: ""
                })
                holder.getView<View>(R.id.tv_open_vip_60).show(message.type == IMMessageType.BALANCE_ALERT.value)
            }
        }
    }

    /** Own messages tell how far they got; a failed one offers a retry. */
    private fun bindStatus(holder: QuickViewHolder, message: ConversionMessage, mine: Boolean) {
        val label = when (message.status) {
            MessageStatus.SENDING.value -> R.string.chat_status_sending
            MessageStatus.FAILED.value -> R.string.chat_status_failed
            MessageStatus.REND.value -> R.string.chat_status_read
            else -> R.string.chat_status_sent
        }
        holder.getView<TextView>(R.id.chat_item_status).show(mine).setText(label)
        holder.getView<View>(R.id.btn_retry).show(mine && message.status == MessageStatus.FAILED.value)
    }

    private fun <V : View> V.show(visible: Boolean): V = apply {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        private val timeFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
    }
}

/** The time row between messages. */
class TextMessageViewHolder : MessageViewHolder(0)

/** A notice row; its kinds all take the notice form. */
class PlainMessageViewHolder(val kind: Int) : MessageViewHolder(-1)

/** A row of the types bound to the screen's view model; shown as a notice row. */
class BoundMessageViewHolder(val owner: Any, val kind: Int) : MessageViewHolder(-1)
