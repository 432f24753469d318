/*
 * Shows a one-to-one chat screen for the partner whose id is in imViewModel.targetId, and connects
 * it to the RongYun wrapper and to LiveBus events. initView builds the binding, registers a view
 * holder for each message type on ChatAdapter and fills the header from cached user info. init
 * loads the history and the partner's profile, and setListener hooks up the buttons, the row child
 * clicks and the bus events. Incoming messages from the partner go through insertMessage into the
 * view model's list, and every insertion into the adapter jumps the list to its last row. Gift
 * animations go through IGiftProvider, and later gifts wait in messageQueue until the end event
 * asks for the next. Calls go through a permission check and then startCall, which goes on only
 * for non-union users whose profile has loaded.
 */
package com.lib.im

import adapter.BaseMessageAdapter
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import chat.ChatAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.lib.common.activity.preview.AppPreviewBean
import com.lib.common.component.BaseActivity
import com.lib.common.entity.LiveGiftInfo
import com.lib.common.http.api.login.UserInfo
import com.lib.common.http.api.login.toSimpleUserInfo
import com.lib.common.http.model.common.Page
import com.lib.common.kotlin_ext.inflater
import com.lib.common.kotlin_ext.loadImage
import com.lib.common.manager.SimpleUserInfoManager
import com.lib.common.modules.gift.IGiftProvider
import com.lib.common.rong.RongYunUtils
import com.lib.common.rong.message.ConversionMessage
import com.lib.common.rong.message.ConversionMessageContent
import com.lib.common.rong.message.CustomMessageContent
import com.lib.common.rong.message.IMMessageType
import com.lib.common.rong.message.SimpleImage
import com.lib.common.rong.message.toConversionMessage
import com.lib.common.utils.Bus
import com.lib.common.utils.LiveBus
import com.lib.common.utils.PermissionUtils
import com.lib.common.utils.TrackUtils
import com.lib.common.utils.UserUtils
import com.lib.im.viewmodel.ChatViewModel
import com.lib.im.viewmodel.UserInfoViewModel
import app.binding.ImChatBinding
import app.routing.ActionHandler
import holder.BoundMessageViewHolder
import holder.MessageViewHolder
import holder.PlainMessageViewHolder
import holder.TextMessageViewHolder
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import java.util.LinkedList
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger
import app.permission.dialog.PermissionListView
import preview.PreviewLauncher
import res.ResUtils
import androidx.core.view.isVisible
import router.Routes

@Route(path = "/im/chat")
class ImChatActivity : BaseActivity(0) {
    /**
     * Resolved once through ARouter on first read; the methods below look the provider up again
     * each time instead of reading this field.
     */
    val giftProvider by lazy { ARouter.getInstance().navigation(IGiftProvider::class.java) }
    /**
     * Computed once on first read from anchorId, so a read before initView sets anchorId gives 0;
     * a non-numeric id also gives 0, e.g. "12a" → 0, "42" → 42.
     */
    val anchorUid by lazy { anchorId.toIntOrNull() ?: 0 }
    /**
     * The partner's full profile, set only by updateUserInfo; startCall does nothing while it is
     * null.
     */
    var userInfo: UserInfo? = null
    var nickName: String = ""
    var headImage: String = ""
    /**
     * Starts at 0, which updateHeader shows as the online text.
     */
    var apStatus: Int = 0
    /**
     * True from each onResume until onStop.
     */
    var isForeground = false
    var robot = false
    lateinit var binding: ImChatBinding
    lateinit var chatAdapter: ChatAdapter
    var anchorId = ""
    /**
     * Paging cursor for getHistoryMessages: -1 before the first batch, then the id of the last
     * message in the latest batch, so each further load passes the last id it got back.
     */
    var lastMessageId = -1
    val userInfoViewModel by viewModels<UserInfoViewModel>()
    val imViewModel by viewModels<ChatViewModel>()
    val page = Page()
    /**
     * Cleared after the first history batch, so only that batch triggers the scroll in
     * loadHistoryMessages.
     */
    var firstLoad = true

    /**
     * Gifts waiting to play; playNextGift takes them in arrival order and casts each one to String
     * as a cache path. onStop empties it.
     */
    val messageQueue = LinkedList<Any>()

    /** A gift animation is playing; the gifts that arrive meanwhile wait in messageQueue. */
    var isGiftPlaying = false

    /** The picker's picture goes the way of a sent image (observePath). */
    val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onImagePicked(uri)
    }

    companion object {
        const val NONE = 0
        const val marker = NONE
    }

    /**
     * Loads the history and fetches the partner's profile for the numeric target id; uid.toInt()
     * throws on an id that is not numeric. Every im_connect_success loads history again,
     * continuing from lastMessageId.
     */
    override fun init() {
        loadHistoryMessages()
        val uid = imViewModel.targetId.state.value
        userInfoViewModel.getUserInfo(ImChatEventHandler(this, 0), uid.toInt())
        // Posted with the changed anchors' statuses by uid (ActionInvoker kind 2).
        LiveBus.get("event_anchor_info_change_resp").observe(this, ImChatEventHandler(this, 9))
        LiveBus.get("im_connect_success").observe(this) {
            loadHistoryMessages()
        }
    }

    /**
     * Hides the soft keyboard on every touch event outside the visible input box and passes every
     * event on either way. The bounds are strict screen coordinates: for an input at (10, 500)
     * sized 300×80, a touch at (100, 550) is inside and keeps the keyboard, while (100, 580) lies
     * on the bottom edge and hides it.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val input = binding.input
        if (input != null && event != null) {
            if (input.visibility == View.VISIBLE) {
                val location = intArrayOf(0, 0)
                input.getLocationOnScreen(location)
                val x = location[0]
                val y = location[1]
                val bottom = y + input.height
                val right = x + input.width
                // 点击输入框内部时不收起键盘
                if (event.rawX > x && event.rawX < right && event.rawY > y && event.rawY < bottom) {
                    return super.dispatchTouchEvent(event)
                }
            }
        }
        KeyboardUtils.hideSoftInput(binding.input)
        return super.dispatchTouchEvent(event)
    }

    override fun setListener() {
        // Marks the screen as foreground on each resume; onStop clears the flag again.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                isForeground = true
            }
        })
        // Each new partner profile in the view model redraws the header from the activity's own
        // fields, which updateUserInfo sets before it updates the flow.
        lifecycleScope.launch(Dispatchers.Main) {
            imViewModel.userInfo.collect {
                updateHeader()
            }
        }
        lifecycleScope.launch { observeMessages() }
        lifecycleScope.launch(Dispatchers.Main) { observeEvents() }
        lifecycleScope.launch { observeActions() }
        with(binding) {
            // The gift button shows only when gifts are enabled for the user; it and the rows'
            // gift button both open the gift panel for anchorId.
            viewChatGift.isVisible = UserUtils.isGiftEnabled()
            viewChatGift.setOnClickListener {
                showLiveGift(anchorId)
            }

            imageChatChoseImage.setOnClickListener {
                pickImage.launch("image/*")
            }
            moreButton.setOnClickListener {
                showMoreMenu(it)
            }

            toolbar.setOnClickListener {
            }
            refreshLayout.setOnRefreshListener {
                // 下拉刷新
                loadHistoryMessages()
            }
            backButton.setOnClickListener {
                finish()
            }
            // Tapping the loading animation starts a call through the same permission check as the
            // video-call button in a row.
            loadingAnimation.setOnClickListener {
                callWithPermission()
            }
            emojiButton.setOnClickListener {
                input.requestFocus()
                KeyboardUtils.showSoftInput(input)
            }
            // The keyboard's send action only hides the keyboard and returns true; any other
            // action returns false, so the default handling runs.
            input.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    KeyboardUtils.hideSoftInput(v)
                    true
                } else {
                    false
                }
            }
        }


        // Child clicks inside message rows; several ids have empty handlers and do nothing here.
        chatAdapter.apply {
            addOnItemChildClickListener(R.id.vp_share_btn) { _, _, _ ->
            }
            addOnItemChildClickListener(R.id.tv_open_vip_60) { _, _, _ ->
            }
            addOnItemChildClickListener(R.id.llVideoCall) { _, _, _ ->
                callWithPermission()
            }
            addOnItemChildClickListener(R.id.btn_retry) { _, _, _ ->
            }
            addOnItemChildClickListener(R.id.iv_send_gift) { _, _, _ ->
                showLiveGift(anchorId)
            }
            addOnItemChildClickListener(R.id.chat_video_pic) { adapter, _, position ->
                openImagePreview(adapter, position)
            }
        }

        // 检测键盘的可见性变化
        KeyboardUtils.registerSoftInputChangedListener(window) { keyboardHeight ->
            // 当键盘弹出时，将RecyclerView滚动到底部
            if (keyboardHeight > 0) {
                // Posted to the list's queue so the scroll runs after the pending layout pass.
                binding.messageList.post {
                    scrollBottom(false)
                }
            }
        }


        // All four receive_* events feed insertMessage, which does its own filtering by content
        // type and by conversation.
        LiveBus.get("receive_user_message")
            .observe(this) { message: Message ->
                insertMessage(message)
            }
        // Sticky, so a block or report posted before this screen subscribed still closes it when
        // the id is this partner's.
        Bus.EventBus.observeSticky(LiveBus.get("event_block_user"), this) {
            if (it == anchorId) finish()
        }
        Bus.EventBus.observeSticky(LiveBus.get("event_report_user"), this) {
            if (it == anchorId) finish()
        }
        Bus.EventBus.observeSticky(LiveBus.get("event_refresh_user_status"), this) {
            updateHeader()
        }
        chatAdapter.addOnItemChildClickListener(R.id.right_message_content) { _, _, _ ->
        }
        LiveBus.get("event_insert_message_success")
            .observe(this, ImChatEventHandler(this, 13))
        // The user's own sends, whether through RongYun or over HTTP, scroll smoothly to the end.
        LiveBus.get("event_send_message_success")
            .observe(this) {
                scrollBottom(true)
            }
        LiveBus.get("receive_user_image_message")
            .observe(this) { message: Message ->
                insertMessage(message)
            }
        LiveBus.get("receive_user_custom_message")
            .observe(this) { message: Message ->
                insertMessage(message)
            }
        LiveBus.get("receive_user_conversion_message")
            .observe(this) { message: Message ->
                insertMessage(message)
            }
        LiveBus.get("event_http_im_send_message")
            .observe(this) {
                scrollBottom(true)
            }
        LiveBus.get("event_message_status_update")
            .observe(this, ImChatEventHandler(this, 2))
        LiveBus.get("event_message_pay_status_update")
            .observe(this, ImChatEventHandler(this, 3))
        LiveBus.get("event_live_user_coin_change")
            .observe(this, ImChatEventHandler(this, 4))
        // Gifts to play, one at a time: the user's own once sent (GiftFragment) and the partner's
        // as they come (insertMessage).
        for (event in listOf("event_live_play_static_gift", "event_live_play_dynamic_gift")) {
            // Each gift is handled in its own coroutine, so a handler that suspends does not hold
            // up the observer.
            LiveBus.get(event).observe(this) { gift: LiveGiftInfo ->
                lifecycleScope.launch { setListenerGift(gift) }
            }
        }
        // The provider's end signal moves the queue on; when nothing is left, isGiftPlaying turns
        // false.
        LiveBus.get("event_gift_play_end").observe(this) {
            playNextGift()
        }

    }

    override fun initView() {
        binding = ImChatBinding.inflate(inflater())
        val viewModel = imViewModel
        // 注册各消息类型的视图
        chatAdapter = ChatAdapter().apply {
            // Keys are item view types; each key maps to one holder instance, and three of them
            // also receive the view model.
            itemTypes.put(1, MessageViewHolder(7))
            itemTypes.put(0, TextMessageViewHolder())
            itemTypes.put(2, MessageViewHolder(13))
            itemTypes.put(3, MessageViewHolder(12))
            itemTypes.put(13, MessageViewHolder(0))
            itemTypes.put(5, MessageViewHolder(5))
            itemTypes.put(7, MessageViewHolder(1))
            itemTypes.put(6, MessageViewHolder(3))
            itemTypes.put(8, MessageViewHolder(2))
            itemTypes.put(81, MessageViewHolder(6))
            itemTypes.put(16, BoundMessageViewHolder(viewModel, 0))
            itemTypes.put(12, MessageViewHolder(11))
            itemTypes.put(11, MessageViewHolder(8))
            itemTypes.put(10, PlainMessageViewHolder(0))
            itemTypes.put(9, MessageViewHolder(9))
            itemTypes.put(17, BoundMessageViewHolder(viewModel, 1))
            itemTypes.put(14, MessageViewHolder(4))
            itemTypes.put(15, MessageViewHolder(10))
            itemTypes.put(80, BoundMessageViewHolder(viewModel, 2))
            itemTypeResolver = com.google.firebase.messaging.m_2(7)
        }
        // The layout's bindings read imViewModel and observe with this activity as lifecycle
        // owner.
        binding.viewModel = imViewModel
        binding.lifecycleOwner = this
        Log.i("BaseActivity", "setupView: " + UserUtils.getUid())
        setContentView(binding.root)
        val uid = imViewModel.targetId.state.value
        // The partner receives the gifts and is the anchor of the reports.
        anchorId = uid
        // The image picker button starts hidden, so pickImage runs only if something shows the
        // button again.
        binding.imageChatChoseImage.isVisible = false
        // 设置消息列表
        binding.messageList.apply {
            isNestedScrollingEnabled = false
            adapter = chatAdapter
            layoutManager = LinearLayoutManager(this@ImChatActivity)
            // Every item animation is given zero length and change animations are turned off, so
            // inserts and status updates redraw rows in place.
            itemAnimator?.let {
                it.addDuration = 0L
                it.removeDuration = 0L
                it.changeDuration = 0L
                it.moveDuration = 0L
                if (it is SimpleItemAnimator) {
                    it.supportsChangeAnimations = false
                }
            }
        }
        // Every insertion, whether history, incoming or sent, jumps to the last row.
        chatAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                scrollBottom(false)
            }
        })
        // Opening the chat marks its messages read.
        clearUnreadStatus()
        Log.d("BaseActivity", "uid=======>$uid")

        // The header values come from the cached user info until updateUserInfo replaces them. If
        // uid is not numeric, the block fails silently and the fields keep their defaults, so
        // apStatus stays 0 rather than the 1 used when the cache has no entry.
        kotlin.runCatching {
            val id = uid.toInt()
            nickName = SimpleUserInfoManager.getUserInfo(id)?.nickName ?: ""
            headImage = SimpleUserInfoManager.getUserInfo(id)?.headImage ?: ""
            apStatus = SimpleUserInfoManager.getUserInfo(id)?.apStatus ?: 1
        }
        updateHeader()
    }

    /**
     * Goes on only for non-union users with a loaded profile; a failure while reading isUnion
     * counts as false. One random UUID is shared by the call-start tracking event and the callId
     * extra of the live route, so the two can be matched.
     */
    fun startCall() {
        AppLogger.log(
            "isEnableCall==>${UserUtils.getUser().vipLevel == 2}---${UserUtils.getUser().coinBalance}---${UserUtils.getUser().liveCardNum}"
        )
        Log.d(
            "BaseActivity",
            "isEnableCall===>" + (UserUtils.getUser().vipLevel >= 2 &&
                    (UserUtils.getUser().coinBalance > 0 || UserUtils.getUser().liveCardNum > 0))
        )
        val isUnion = kotlin.runCatching { UserUtils.getUser().isUnion }.getOrDefault(false)
        if (!isUnion) {
            // 判空处理
            val channelName = kotlin.runCatching {
                userInfo?.videos?.map { it.url }?.let { list ->
                    if (list.size > 0) list[0] else ""
                } ?: ""
            }.getOrDefault("")
            userInfo?.let {
                TrackUtils.logEvent(
                    mapOf(
                        "action" to "im_message_IM_call_click",
                        "anchor_id" to anchorId,
                        "anchor_type" to if (it.isRobot == true) "bot" else "anchor",
                        "bot_type" to userInfo?.botType
                    )
                )
                val uuid = UUID.randomUUID().toString()
                TrackUtils.logCallStart(
                    "IMcall",
                    userInfo?.uid,
                    userInfo?.apStatus,
                    uuid
                )
                Routes.open("/live/live", "IMcall", { postcard ->
                    postcard.withString("callId", uuid)
                    postcard.withInt("uid", it.uid)
                }, 6)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted after super.onDestroy on every destruction, including one caused by a
        // configuration change.
        LiveBus.get("send_user_message").post("")
    }

    override fun onStop() {
        super.onStop()
        isForeground = false
        // Gifts still waiting are dropped when the screen leaves the foreground, and the gift
        // provider is torn down with any failure ignored.
        messageQueue.clear()  // 清空消息队列
        kotlin.runCatching {
            ARouter.getInstance().navigation(IGiftProvider::class.java).destroy()
        }
    }


    fun clearUnreadStatus() {
        val uid = imViewModel.targetId.state.value
        // The main screen counts its chat badge again (ActionHandler kind 19)
        RongYunUtils.clearMessagesUnreadStatus(uid, ActionHandler(19))
    }


    /**
     * 加载历史消息
     */
    fun loadHistoryMessages() {
        val uid = imViewModel.targetId.state.value
        // The callback finishes the refresh for every batch. An empty batch leaves lastMessageId
        // unchanged. Messages that toConversionMessage cannot map are dropped, e.g. 20 fetched
        // with 2 unmapped adds 18.
        RongYunUtils.getHistoryMessages(uid, lastMessageId) { messages ->
            binding.refreshLayout.finishRefresh()
            messages.lastOrNull()?.let { lastMessageId = it.messageId }
            val list = messages.mapNotNull {
                it.toConversionMessage(UserUtils.getUid().toString(), uid)
            }
            imViewModel.addMessages(list.toTypedArray(), false)
            if (firstLoad) {
                scrollBottom(false)
                firstLoad = false
            }
        }
    }


    fun insertMessage(message: Message) {
        // Only custom, image and conversion contents whose targetId equals the partner's id are
        // added; anything else only gets logged. The unread status is cleared after every message,
        // matched or not. A gift sent by the partner is posted as a static-gift event, with its
        // image url as the logo or an empty logo when it has none.
        when (message.content) {
            is CustomMessageContent, is ImageMessage, is ConversionMessageContent -> {
                val uid = imViewModel.targetId.state.value
                if (message.targetId == uid) {
                    val conversionMessage = message.toConversionMessage(
                        UserUtils.getUid().toString(), uid
                    )
                    if (conversionMessage != null) {
                        imViewModel.addMessages(arrayOf(conversionMessage), false)
                        // A gift from the partner goes to the gift player as the user's own does
                        if (conversionMessage.type == IMMessageType.GIFT.value && message.senderUserId == uid) {
                            LiveBus.get("event_live_play_static_gift").post(LiveGiftInfo(logo = conversionMessage.image?.url ?: ""))
                        }
                    }
                }
                Log.i("BaseActivity", "insertMessage: ${message.content}")
            }
        }
        clearUnreadStatus()
    }

    /**
     * The smooth scroll targets itemCount and the instant one itemCount - 1: with 5 items the
     * first asks for position 5 and the second for 4, the last row.
     */
    fun scrollBottom(smooth: Boolean) {
        Log.d("BaseActivity", "scrollBottom=====>$smooth")
        if (smooth) {
            binding.messageList.smoothScrollToPosition(chatAdapter.itemCount)
        } else {
            binding.messageList.scrollToPosition(chatAdapter.itemCount - 1)
        }
    }

    fun callWithPermission() {
        // With call permission the call starts at once; otherwise the permission list popup opens
        // with an ImChatEventHandler as its controller.
        if (PermissionUtils.hasCallPermission(this)) {
            startCall()
        } else {
            val permissionPopup = PermissionListView(this, false)
            permissionPopup.controller = ImChatEventHandler(this, 11)
            permissionPopup.show()
        }
    }

    fun openImagePreview(adapter: BaseMessageAdapter, position: Int) {
        // A position out of range, or a row that is not a ConversionMessage, throws inside
        // runCatching and only gets logged. Only SimpleImage data with a non-empty url opens the
        // preview, after UserUtils.getFullUrl turns it into a full url.
        val result = kotlin.runCatching {
            val data = (adapter.items[position] as ConversionMessage).data
            if (data is SimpleImage) {
                val url = data.url
                if (url.length > 0) {
                    PreviewLauncher.open(this, AppPreviewBean(UserUtils.getFullUrl(url)))
                }
            }
        }
        if (result.exceptionOrNull() != null) {
            Log.d("BaseActivity", "图片地址异常===>")
        }
    }


    fun showLiveGift(
        toUserId: String,
    ) {
        // The provider gets this activity and popupContainer before the gift is sent; once a gift
        // goes to toUserId, the list scrolls smoothly to the end.
        val navigation = Routes.provider(IGiftProvider::class.java, "navigation(...)") as IGiftProvider
        navigation.initGiftView(this, this, binding.popupContainer)
        ARouter.getInstance().navigation(IGiftProvider::class.java)
            .sendGiftMessage({
                scrollBottom(true)
            }, toUserId)
    }

    /** Plays a gift's animation over the chat; the provider tells when it has ended. */
    fun playGift(path: String) {
        // Each play sets the provider's view up again in popupContainer before handing it the
        // cached gift path.
        ARouter.getInstance().navigation(IGiftProvider::class.java).apply {
            initGiftView(this@ImChatActivity, this@ImChatActivity, binding.popupContainer)
            playGift(LiveGiftInfo(giftCachePath = path))
        }
    }

    fun playNextGift() {
        // Takes the oldest waiting gift; an empty queue clears isGiftPlaying.
        val next = messageQueue.pollFirst()
        if (next == null) isGiftPlaying = false else playGift(next as String)
    }

    /**
     * Copies the profile into the header fields and publishes it to the view model, whose
     * collector then redraws the header a second time. A simple copy is also saved through
     * userInfoViewModel.
     */
    fun updateUserInfo(user: UserInfo) {
        nickName = user.nickName
        headImage = user.headImage
        apStatus = user.apStatus
        robot = user.isRobot
        userInfo = user
        imViewModel.userInfo.update {
            user
        }
        Log.d("BaseActivity", "是否是机器人====》$robot---${user.dataStatus}")
        updateHeader()
        userInfoViewModel.saveUserInfo(user.toSimpleUserInfo())
    }

    fun updateHeader() {
        with(binding) {
            // apStatus 1 and 2 each pick their own status text and divider fill; any other value,
            // e.g. 0 or 3, shows the online text. The partner's name goes into emptyText, and
            // headImage loads into the avatar together with the common avatar drawable.
            when (apStatus) {
                1 -> {
                    statusText.text =
                        ResUtils.getString(this@ImChatActivity, R.string.android_resource_91ff3b812415d786)
                    footerDivider.setBackgroundResource(R.drawable.fill_6bffffff_to_e6fa4250)
                }

                2 -> {
                    statusText.text =
                        ResUtils.getString(this@ImChatActivity, R.string.settings_privacy_status_invisible)
                    footerDivider.setBackgroundResource(R.drawable.fill_6bffffff_to_e6f9e9a1)
                }

                else -> {
                    statusText.text =
                        ResUtils.getString(this@ImChatActivity, R.string.settings_privacy_status_online)
                    footerDivider.setBackgroundResource(R.drawable.fill_6bffffff_to_e6a2fd8f)
                }
            }
            emptyText.text = nickName
            avatar.loadImage(headImage, R.drawable.common_icon_avatar)
        }
    }

}
