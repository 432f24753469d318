package com.lib.gift

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import callback.Callback
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.lib.common.component.RoomComponent
import com.lib.common.entity.LiveGiftInfo
import com.lib.common.entity.SendGiftInfo
import com.lib.common.modules.gift.IGiftProvider
import com.lib.common.rong.message.ConversionMessageContent
import com.lib.common.rong.message.ConversionMessageData
import com.lib.common.rong.message.IMMessageType
import com.lib.common.rong.message.SimpleImage
import com.lib.common.utils.EventBus
import com.lib.gift.util.GiftLoader
import com.lib.gift.widget.StaticGiftView
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * The gift service: the gift panel of a chat or call, the gift message it sends, and the gift
 * animations played over the screen, one at a time; "event_gift_play_end" tells that one has ended.
 */
@Route(path = "/gift/service")
class GiftProvider : IGiftProvider {
    private val handler = Handler(Looper.getMainLooper())
    private var activity: FragmentActivity? = null
    private var container: ViewGroup? = null
    private var playing: StaticGiftView? = null

    override fun init(context: Context) {}

    override fun initGiftView(activity: Context, owner: LifecycleOwner, container: FrameLayout) {
        this.activity = activity as? FragmentActivity
        this.container = container
    }

    override fun attachGiftView(activity: Context, rootView: ConstraintLayout) {
        this.activity = activity as? FragmentActivity
        container = rootView
    }

    /** Opens the gift panel for the user toUserId; each gift sent goes to them as a chat message too. */
    override fun sendGiftMessage(callback: Callback, toUserId: String) {
        val activity = activity ?: return
        val container = container ?: return
        val panel = GiftFragment.newInstance(toUserId)
        panel.onGiftSent = { gift -> sendMessage(panel, gift, toUserId, callback) }
        activity.supportFragmentManager.beginTransaction().replace(container.id, panel, PANEL).commitAllowingStateLoss()
    }

    /** The gift as a chat message; the chat shows it once the IM has it (event_insert_message_success). */
    private fun sendMessage(panel: GiftFragment, gift: LiveGiftInfo, toUserId: String, callback: Callback) {
        val name = panel.gifts.firstOrNull { it.giftId == gift.giftId }?.name ?: ""
        val data = ConversionMessageData(IMMessageType.GIFT.value, text = name, image = SimpleImage(gift.logo))
        val message = Message().apply {
            targetId = toUserId
            content = ConversionMessageContent.obtain(GsonUtils.toJson(data))
        }
        RongIMClient.getInstance().sendMessage(message, null, null, object : RongIMClient.SendMessageCallback() {
            override fun onSuccess(message: Message) {
                EventBus.get<Message>("event_insert_message_success").post(message)
                callback()
            }

            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {}
        })
    }

    override fun sendGift(
        roomComponent: RoomComponent,
        fragmentManager: FragmentManager,
        giftData: SendGiftInfo,
        sendGiftCallback: (Any?) -> Any?,
        source: String
    ) {
        val container = container ?: return
        val panel = GiftFragment.newInstance(roomComponent.liveUser().uid.toString())
        panel.onGiftSent = { sendGiftCallback(it) }
        fragmentManager.beginTransaction().replace(container.id, panel, PANEL).commitAllowingStateLoss()
    }

    override fun hideGifts() {
        val manager = activity?.supportFragmentManager ?: return
        manager.findFragmentByTag(PANEL)?.let { manager.beginTransaction().remove(it).commitAllowingStateLoss() }
    }

    /** The gift with the local file of its animation when it is stored, else its picture. */
    override fun getGiftInfo(gift: LiveGiftInfo): LiveGiftInfo {
        val file = GiftLoader.cacheFile(gift.giftId)
        gift.giftCachePath = if (file.exists()) file.path else gift.giftCachePath.ifEmpty { gift.logo }
        return gift
    }

    /** Shows the gift over the screen for SHOW_MS. */
    override fun playGift(gift: LiveGiftInfo) {
        val container = container ?: return
        finishPlay(false)
        val view = StaticGiftView(container.context)
        val size = (container.resources.displayMetrics.density * GIFT_DP).toInt()
        container.addView(view, FrameLayout.LayoutParams(size, size, Gravity.CENTER))
        view.setGift(gift.giftCachePath)
        playing = view
        handler.postDelayed({ finishPlay(true) }, SHOW_MS)
    }

    override fun addGift(gift: LiveGiftInfo) = playGift(gift)

    override fun clearGifts() = finishPlay(true)

    private fun finishPlay(ended: Boolean) {
        handler.removeCallbacksAndMessages(null)
        val view = playing ?: return
        playing = null
        (view.parent as? ViewGroup)?.removeView(view)
        if (ended) EventBus.get<String>("event_gift_play_end").post("")
    }

    /** The screen is leaving: the panel closes, a playing gift ends, the screen is let go. */
    override fun destroy() {
        hideGifts()
        finishPlay(true)
        activity = null
        container = null
    }

    companion object {
        private const val PANEL = "gift_panel"
        const val SHOW_MS = 3000L
        private const val GIFT_DP = 200
    }
}
