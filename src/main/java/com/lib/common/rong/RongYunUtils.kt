package com.lib.common.rong

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import app.callbacks.ProviderSupplier
import com.lib.common.rong.delegate.IMessageDelegate
import com.lib.common.rong.message.ConversionMessageContent
import com.lib.common.rong.message.CustomMessageContent
import com.lib.common.utils.EventBus
import helper.SpHelper
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage

/**
 * The app's IM: connects the signed-in user, hands each received message to the delegate of its
 * content type (system messages) or to the chat screens, and wraps the history, unread and
 * blacklist calls. Results reach the callers on the main thread.
 */
object RongYunUtils {
    private val client = lazy(ProviderSupplier(20))
    private val handler = lazy(ProviderSupplier(21))
    private val delegates = lazy(ProviderSupplier(22))
    private val receiveListener = lazy(ProviderSupplier(23))
    private val connectCallback = lazy(ProviderSupplier(24))
    private val sessionObserver = lazy(ProviderSupplier(25))

    private val imClient get() = client.value as RongIMClient
    private val mainHandler get() = handler.value as Handler

    @Suppress("UNCHECKED_CAST")
    private val delegateMap get() = delegates.value as MutableMap<Class<*>, IMessageDelegate>

    fun obtainClient(): RongIMClient = RongIMClient.getInstance()

    fun obtainHandler() = Handler(android.os.Looper.getMainLooper())

    /** The delegate of each registered content type. */
    fun obtainConfig(): MutableMap<Class<*>, IMessageDelegate> = HashMap()

    fun obtainListener() = RongIMClient.OnReceiveMessageListener { message, _ ->
        mainHandler.post { dispatch(message) }
        false
    }

    fun obtainCallback() = object : RongIMClient.ConnectCallback() {
        override fun onSuccess(userId: String) {
            EventBus.get<String>("im_connect_success").post(userId)
        }

        override fun onError(errorCode: RongIMClient.ErrorCode) {
            EventBus.get<String>("event_token_fail").post(errorCode.name)
        }
    }

    /** Connects again whenever the stored session changes (sign-in, sign-out). */
    fun obtainObserver() = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == "key_token") connect()
    }

    /**
     * Sets up the IM at the app's start: the chat message types, the receive listener, and the
     * connection of the signed-in user, renewed when the session changes.
     */
    fun init(context: Context) {
        RongIMClient.init(context, context.packageName)
        RongIMClient.registerMessageType(CustomMessageContent::class.java)
        RongIMClient.registerMessageType(ConversionMessageContent::class.java)
        val listener = receiveListener.value as RongIMClient.OnReceiveMessageListener
        RongIMClient.removeOnReceiveMessageListener(listener)
        RongIMClient.addOnReceiveMessageListener(listener)
        // SpHelper's file; the prefs keep the listener weakly, this object keeps it alive.
        context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
            .registerOnSharedPreferenceChangeListener(
                sessionObserver.value as SharedPreferences.OnSharedPreferenceChangeListener
            )
        connect()
    }

    /** Messages of this content type go to the delegate instead of the chat screens. */
    fun registerMessageType(type: Class<out MessageContent>, delegate: IMessageDelegate) {
        RongIMClient.registerMessageType(type)
        delegateMap[type] = delegate
    }

    /**
     * Connects with the session token that the sign-in stored; without one (signed out) there is
     * nobody to connect.
     */
    fun connect() {
        val token = SpHelper.getString("key_token", "") ?: ""
        if (token.isEmpty()) {
            imClient.disconnect()
            EventBus.get<String>("event_token_is_empty").post("")
            return
        }
        RongIMClient.connect(token, connectCallback.value as RongIMClient.ConnectCallback)
    }

    private fun dispatch(message: Message) {
        val delegate = message.content?.let { delegateMap[it.javaClass] }
        if (delegate != null) {
            delegate.onReceiveMessage(message)
            return
        }
        val channel = when (message.content) {
            is ImageMessage -> "receive_user_image_message"
            is CustomMessageContent -> "receive_user_custom_message"
            is ConversionMessageContent -> "receive_user_conversion_message"
            else -> "receive_user_message"
        }
        EventBus.get<Message>(channel).post(message)
        EventBus.get<Message>("receive_all_message").post(message)
    }

    /** All unread chat messages of the user. */
    fun getChatUnreadCount(callback: (Int) -> Any?) {
        getConversationList { conversations -> callback(conversations.sumOf { it.unreadMessageCount }) }
    }

    /**
     * The user's chats, the latest first (the chat list): the conversations with users, whom the chat
     * opens by uid; the system sender's is none.
     */
    fun getConversationList(callback: (List<Conversation>) -> Any?) {
        imClient.getConversationList { conversations -> callback(conversations.filter { it.targetId.toIntOrNull() != null }) }
    }

    fun clearMessagesUnreadStatus(targetId: String, callback: (Boolean) -> Any?) {
        imClient.clearMessagesUnreadStatus(targetId) { cleared -> callback(cleared) }
    }

    /** A page of the conversation older than lastMessageId (-1: the newest), newest first. */
    fun getHistoryMessages(targetId: String, lastMessageId: Int, callback: (List<Message>) -> Any?) {
        imClient.getHistoryMessages(targetId, lastMessageId, 20) { messages -> callback(messages) }
    }

    fun removeConversation(targetId: String) {
        imClient.removeConversation(targetId) { }
    }

    fun blockUser(targetId: String) {
        imClient.addToBlacklist(targetId, object : RongIMClient.OperationCallback() {
            override fun onSuccess() {
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
            }
        })
    }
}
