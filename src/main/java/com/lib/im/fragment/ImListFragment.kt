package com.lib.im.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterBinder
import app.binding.ImListBinding
import com.lib.common.component.BaseFragment
import com.lib.common.kotlin_ext.loadImage
import com.lib.common.manager.SimpleUserInfoManager
import com.lib.common.rong.RongYunUtils
import com.lib.common.rong.message.IMMessageType
import com.lib.common.rong.message.toConversionMessage
import com.lib.common.utils.EventBus
import com.lib.common.utils.UserUtils
import com.lib.main.PostcardAction
import com.lib.main.R
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import router.Routes

/**
 * The chat tab of the main screen: the IM's conversations, the latest first, each with the
 * partner's kept name and picture, the last message and its unread count; a tap opens the chat.
 */
class ImListFragment : BaseFragment() {
    lateinit var binding: ImListBinding
    val listAdapter = ConversationAdapter()

    override fun getLayoutId(): Int = R.layout.im_list

    override fun onViewCreated(view: View) {
        binding = ImListBinding.bind(view)
        binding.messageList.layoutManager = LinearLayoutManager(requireContext())
        binding.messageList.adapter = listAdapter
        binding.refreshLayout.setOnRefreshListener { load() }
        listAdapter.setOnItemClickListener { adapter, _, position ->
            val uid = (adapter.items[position] as Conversation).targetId.toInt()
            // As the banner and the push open it
            Routes.open("/im/chat", null, PostcardAction(uid, 1), 14)
        }
    }

    override fun initObserver() {
        // A new message, or one read in its chat, changes the list
        EventBus.get("receive_all_message").observe(viewLifecycleOwner) { load() }
        EventBus.get("im_clear_unread_count").observe(viewLifecycleOwner) { load() }
    }

    // Each show loads it once: the tab bar resumes the page it shows, the first show too
    override fun refreshCard() = load()

    fun load() {
        RongYunUtils.getConversationList { conversations ->
            binding.refreshLayout.finishRefresh()
            listAdapter.submitList(conversations)
            // The partners' online states are asked for (AnchorStatusManager), as the anchor list's are
            EventBus.get("event_anchor_info_im_list").post(conversations.mapTo(HashSet()) { it.targetId.toInt() })
        }
    }

    /** One row a conversation. */
    class ConversationAdapter : AdapterBinder() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.im_list_item, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
            val conversation = item as Conversation
            val view = holder.itemView
            val user = conversation.targetId.toIntOrNull()?.let { SimpleUserInfoManager.getUserInfo(it) }
            view.findViewById<TextView>(R.id.conversation_name).text = user?.nickName ?: conversation.targetId
            view.findViewById<ImageView>(R.id.conversation_avatar).loadImage(user?.headImage, R.drawable.common_icon_avatar)
            val last = Message().apply { content = conversation.latestMessage }
                .toConversionMessage(conversation.targetId, UserUtils.getUserId().toString())
            view.findViewById<TextView>(R.id.conversation_message).text = when (last?.type) {
                IMMessageType.IMAGE.value -> view.context.getString(R.string.main_message_image)
                IMMessageType.PAY_IM.value -> view.context.getString(R.string.main_message_pay)
                else -> last?.data as? String ?: ""
            }
            val unread = view.findViewById<TextView>(R.id.conversation_unread)
            unread.visibility = if (conversation.unreadMessageCount > 0) View.VISIBLE else View.GONE
            unread.text = conversation.unreadMessageCount.toString()
        }
    }
}
