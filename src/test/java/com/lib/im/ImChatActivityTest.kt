/*
 * Tests the IM chat screen opened through its route, signed in as user 1001 with a stored token
 * and an initialized IM client before each test. Each test seeds a conversation by pushing
 * messages through RongIMClient.sendMessageFrom, then drives the screen's views and the EventBus
 * channels it listens to. It checks three things: the view model's message list, the rendered
 * rows, and the request bodies that StubServer recorded. The main looper only moves when idle is
 * called, and await is handed lambdas that yield null until the awaited state holds.
 */
package com.lib.im

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.util.ArrayMap
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.lib.common.activity.preview.AppPreviewBean
import com.lib.common.activity.preview.PreviewActivity
import com.lib.common.database.entity.SimpleUserInfo
import com.lib.common.database.simpleUserInfoDao
import com.lib.common.rong.message.SimpleImage
import com.lib.live.activity.ChatLiveActivity
import com.lib.mine.activity.ReportActivity
import rtc.AgoraManager
import com.lib.common.entity.AnchorStatusChange
import com.lib.common.entity.UserCoinChange
import com.lib.common.http.api.login.UserInfo
import com.lib.common.rong.RongYunUtils
import com.lib.common.rong.message.ConversionMessage
import com.lib.common.rong.message.ConversionMessageContent
import com.lib.common.rong.message.ConversionMessageData
import com.lib.common.rong.message.CustomMessageContent
import com.lib.common.rong.message.IMMessageType
import com.lib.common.rong.message.MessageStatus
import com.lib.common.utils.EventBus
import com.lib.common.utils.UserUtils
import com.lib.gift.GiftFragment
import com.lib.gift.GiftProvider
import com.lib.main.MainScreen.await
import com.lib.main.PostcardAction
import helper.SpHelper
import io.rong.imlib.RongIMClient
import io.rong.message.ImageMessage
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import stubserver.StubServer
import router.Routes

/** The chat screen from its route, with the stand-in server and the IM stand-in. */
@RunWith(RobolectricTestRunner::class)
class ImChatActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read on each use, after signIn has initialized the IM, so it gives the signed-in user's id
     * as the receiver of every pushed message.
     */
    private val me get() = RongIMClient.getInstance().currentUserId

    /**
     * Advances the main looper's clock by the given time, 20 ms by default, and runs the tasks due
     * by then; IM callbacks and list updates reach the screen only after such a call.
     */
    private fun idle(millis: Long = 20) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Before
    fun signIn() {
        // User 1001 of seed.json (120 coins) is signed in; the IM connects with the session.
        SpHelper.putString("key_token", "seed-token-1001")
        // The 120 coins are the starting balance that the gift test charges against: 120 minus the
        // first gift's 10 gives the asserted 110.
        UserUtils.saveUser(UserInfo(uid = 1001, nickName = "Asha", coinBalance = 120))
        RongYunUtils.init(app)
        // Lets the IM's connection callbacks run before any test opens a chat.
        idle()
    }

    /**
     * As a tapped push opens it (MainActivity): the route with the partner's id, here from this
     * test's application (ARouter keeps the one of its first init).
     */
    private fun openChat(uid: Int): ImChatActivity {
        Routes.navigate("/im/chat", app, -1, null, PostcardAction(uid, 0))
        // Robolectric records the started activity instead of launching it, so the intent is taken
        // back here and the activity is built by hand, with setup running its lifecycle up to
        // resumed.
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(ImChatActivity::class.java, intent).setup().get()
    }

    /**
     * Reads the view model's list, not the views, so it reflects state even before the
     * RecyclerView has laid it out.
     */
    private fun ImChatActivity.rows(): List<ConversionMessage> = imViewModel.messages.value

    private fun ImChatActivity.row(position: Int): View {
        // The 50 ms idle lets the adapter bind the latest list; without it the holder lookup can
        // return null, and the !! then fails the test.
        idle(50)
        return binding.messageList.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Builds a custom chat message whose JSON carries the type's numeric value, which rows() later
     * exposes as each row's type.
     */
    private fun chatContent(type: IMMessageType, text: String = "") =
        ConversionMessageContent.obtain(GsonUtils.toJson(ConversionMessageData(type.value, text = text)))

    @Test
    fun routeOpensTheConversationWithHeaderAndHistory() {
        // 22 messages from Meera (2001): the screen shows the newest 20, a pull the older ones.
        repeat(22) { RongIMClient.sendMessageFrom("2001", me, CustomMessageContent("m$it")) }
        // The 22 messages land before the screen opens, so they are history loaded on open rather
        // than live arrivals.
        idle()
        val chat = openChat(2001)
        assertEquals("Meera", await(stepMillis = 20) { chat.binding.emptyText.text.toString().ifEmpty { null } })
        // With 22 messages and a first page of 20, the oldest two (m0 and m1) are left out, so the
        // shown range is m2 to m21.
        assertEquals((2..21).map { "m$it" }, chat.rows().map { it.data })

        // The pull loads the older page; waiting for size 22 proves both left-out messages were
        // prepended, with m0 first.
        chat.binding.refreshLayout.autoRefresh()
        await(stepMillis = 20) { chat.rows().takeIf { it.size == 22 } }
        assertEquals("m0", chat.rows().first().data)

        chat.binding.backButton.performClick()
        assertTrue(chat.isFinishing)
    }

    @Test
    fun partnersMessagesAndCoinChangesShowLive() {
        val chat = openChat(2002)
        RongIMClient.sendMessageFrom("2002", me, chatContent(IMMessageType.TEXT, "hello"))
        RongIMClient.sendMessageFrom("2002", me, chatContent(IMMessageType.BALANCE_ALERT))
        // Comes from user 3002, so it belongs to another conversation and must not appear among
        // this chat's rows.
        RongIMClient.sendMessageFrom("3002", me, CustomMessageContent("another conversation"))
        idle()
        assertEquals(listOf(IMMessageType.TEXT.value, IMMessageType.BALANCE_ALERT.value), chat.rows().map { it.type })
        // An incoming message is drawn in the left-hand text view of its row.
        assertEquals("hello", chat.row(0).findViewById<TextView>(R.id.chat_item_left_text).text.toString())

        // The server's coin notice (WsMsgCoins) takes the low-balance row away.
        EventBus.get<UserCoinChange>("event_live_user_coin_change").post(UserCoinChange(coin = 500))
        idle()
        // Only the low-balance row goes; the text row before it stays.
        assertEquals(listOf(IMMessageType.TEXT.value), chat.rows().map { it.type })
    }

    @Test
    fun sendButtonSendsTheInputAndTheReadNoticeMarksIt() {
        val chat = openChat(2003)
        chat.binding.input.setText("hi Noor")
        chat.binding.sendButton.performClick()
        // Checked before any idle: the input is cleared and the row added as SENDING synchronously
        // within the click.
        assertEquals("", chat.binding.input.text.toString())
        assertEquals(MessageStatus.SENDING.value, chat.rows().single().status)

        idle()
        val sent = chat.rows().single()
        assertEquals(MessageStatus.SENT.value, sent.status)
        assertEquals("hi Noor", sent.data)
        // The IM assigns a non-zero id once the send completes, and the read notice below
        // addresses the message by that id.
        assertTrue(sent.messageId != 0)
        assertEquals("Sent", chat.row(0).findViewById<TextView>(R.id.chat_item_status).text.toString())

        // The server tells (ReadMsg) that Noor has read it, by the IM's Long ids.
        EventBus.get<List<Long>>("event_message_status_update").post(listOf(sent.messageId.toLong()))
        idle()
        // REND is the status that the read notice sets, shown to the user as "Read".
        assertEquals(MessageStatus.REND.value, chat.rows().single().status)
        assertEquals("Read", chat.row(0).findViewById<TextView>(R.id.chat_item_status).text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pickedPictureIsCompressedAndSent() {
        val chat = openChat(1002)
        val photo = File(app.cacheDir, "photo.png")
        // A 3000 by 2000 picture; native graphics mode makes compress and decodeFile work on real
        // pixels.
        photo.outputStream().use { Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Taps the picture button, checks that it asks for content, and answers the pick with the
        // file's URI as the result.
        fun pick(file: File) {
            chat.binding.imageChatChoseImage.performClick()
            val pick = shadowOf(chat).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }

        // A file that is no picture stays shown as it was picked, unsent
        pick(File(app.cacheDir, "note.png").apply { writeText("no picture") })
        // The unreadable file stays as a row that was never handed to the IM: no server id and no
        // local id.
        await(stepMillis = 20) { chat.rows().singleOrNull()?.takeIf { it.messageId == 0 && it.localMessageId == 0L } }
        pick(photo)

        // The sent picture takes its row's place, and the unsent one before it goes
        val sent = await(stepMillis = 20) { chat.rows().singleOrNull()?.takeIf { it.messageId != 0 } }
        assertEquals(IMMessageType.IMAGE.value, sent.type)
        // The image's url holds the path of the compressed file on disk.
        val path = sent.image!!.url
        assertTrue(path.endsWith(".jpg"))
        // inJustDecodeBounds reads only the dimensions, without allocating the bitmap.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, size)
        // 750 is a quarter of the 3000-pixel width picked above.
        assertEquals(750, size.outWidth)
    }

    @Test
    fun callButtonCallsWithPermissionsAndNeverAsUnionUser() {
        val chat = openChat(2001)
        await(stepMillis = 20) { chat.userInfo }
        // Filters the recorded report bodies for call-button clicks; counting them before the
        // clicks keeps earlier reports out of the check.
        val calls = { StubServer.state.received["api/report"].orEmpty().filter { it["action"]?.asString == "call_button_click" } }
        val before = calls().size

        // Without camera and microphone the permission list shows instead of the call.
        chat.binding.loadingAnimation.performClick()
        // No permissions granted yet, so the click shows the permission dialog and reports no
        // call.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // The click made while the user is a union user is expected to report nothing; the later
        // assertion of exactly one new report depends on it.
        UserUtils.saveUser(UserUtils.getUser().copy(isUnion = true))
        chat.binding.loadingAnimation.performClick()
        UserUtils.saveUser(UserUtils.getUser().copy(isUnion = false))
        chat.binding.loadingAnimation.performClick()

        val call = await(stepMillis = 20) { calls().drop(before).firstOrNull() }
        assertEquals("IMcall", call["call_from"].asString)
        assertEquals(2001, call["target_id"].asInt)
        // The pause and idle give any late or duplicate report time to arrive, so the count check
        // proves that only the non-union click reported.
        Thread.sleep(200)
        idle()
        assertEquals(before + 1, calls().size)

        // The call screen calls the partner, under the click's id
        AgoraManager.init("stand-in-agora-app")
        val screen = Robolectric.buildActivity(ChatLiveActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The call id stays 0 until the server has placed the call.
        val callId = await { screen.callId.takeIf { it != 0 } }
        assertEquals(2001, StubServer.state.calls.getValue(callId)["to"].asInt)
        assertEquals("Meera", screen.binding.tvName.text.toString())
        // The call screen carries the same click id that the button's report sent.
        assertEquals(call["click_id"].asString, screen.clickId)
    }

    @Test
    fun giftButtonSendsTheGiftAndGiftsPlayOneAtATime() {
        // Turns off the send confirmation, so a tap on a gift sends it at once.
        SpHelper.putBoolean("key_confirm_send_gift", false)
        val chat = openChat(2002)
        chat.binding.viewChatGift.performClick()
        val panel = await(stepMillis = 20) { chat.supportFragmentManager.findFragmentByTag("gift_panel") as GiftFragment? }
        await(stepMillis = 20) { panel.gifts.takeIf { it.isNotEmpty() } }
        // Lets the gift list lay out before its first holder is looked up.
        idle(50)
        // The Rose (10 coins) is first.
        panel.requireView().findViewById<RecyclerView>(com.lib.common.R.id.gift_list)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val message = await(stepMillis = 20) { chat.rows().firstOrNull { it.type == IMMessageType.GIFT.value } }
        assertEquals("Rose", GsonUtils.fromJson(message.content, ConversionMessageData::class.java).text)
        assertEquals(110, UserUtils.getUser().coinBalance)
        // The server recorded the send, addressed to the chat partner.
        assertEquals(2002, StubServer.state.received["api/gift/send"]!!.last()["to_uid"].asInt)

        // The sent gift plays; the partner's, which comes meanwhile, waits for it.
        await(stepMillis = 20) { chat.isGiftPlaying.takeIf { it } }
        val gift = ConversionMessageData(IMMessageType.GIFT.value, text = "Sports car", image = SimpleImage("car"))
        RongIMClient.sendMessageFrom("2002", me, ConversionMessageContent.obtain(GsonUtils.toJson(gift)))
        idle()
        // The partner's gift waits in the queue, keyed by its image, while the sent one plays.
        assertEquals(listOf<Any>("car"), chat.messageQueue.toList())
        // After one show period the sent gift ends and the queued one starts, so the queue empties
        // while a gift still plays; after a second period nothing plays.
        idle(GiftProvider.SHOW_MS)
        assertTrue(chat.messageQueue.isEmpty())
        assertTrue(chat.isGiftPlaying)
        idle(GiftProvider.SHOW_MS)
        assertFalse(chat.isGiftPlaying)
    }

    @Test
    fun tapOnAPictureOpensItFullScreen() {
        val chat = openChat(3001)
        val url = "http://127.0.0.1/files/picture.jpg"
        // An incoming picture message from user 3001 becomes row 0.
        RongIMClient.sendMessageFrom("3001", me, ImageMessage.obtain(Uri.parse(url)))
        idle()
        chat.row(0).findViewById<View>(R.id.chat_video_pic).performClick()

        val preview = shadowOf(chat).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, preview.component!!.className)
        // The untyped getParcelableExtra is deprecated on newer APIs but still returns the bean
        // here.
        @Suppress("DEPRECATION")
        assertEquals(url, preview.getParcelableExtra<AppPreviewBean>(PreviewActivity.KEY_PREVIEW)!!.url)
        val screen = Robolectric.buildActivity(PreviewActivity::class.java, preview).setup().get()
        // A tap on the shown picture (the photo view takes taps through its gesture detector) closes it
        val photo = screen.binding.photoView
        // Gives the photo view an image to handle the touches on.
        photo.setImageDrawable(ColorDrawable(Color.GRAY))
        // A down and an up at the same point, 50 ms apart, form a single tap.
        val now = SystemClock.uptimeMillis()
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // The 400 ms idle outlasts the gesture detector's double-tap timeout, after which a single
        // tap is confirmed and the screen closes.
        idle(400)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun statusChangesRedrawTheHeaderAndTheMenuBlocksThePartner() {
        val chat = openChat(2003)
        await(stepMillis = 20) { chat.userInfo }
        // First the server's status (seed.json: online)
        await(stepMillis = 20) { chat.binding.statusText.text.toString().takeIf { it == "Online" } }
        // The anchor list posts the anchors' new statuses by uid; 2 is invisible.
        val statuses = ArrayMap<Int, AnchorStatusChange>().apply { put(2003, AnchorStatusChange(2)) }
        EventBus.get("event_anchor_info_change_resp").post(statuses)
        idle()
        assertEquals("Invisible", chat.binding.statusText.text.toString())

        chat.binding.moreButton.performClick()
        // Triggers the menu item with id 6, which the test expects to block the partner and close
        // the chat.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(6, 0)
        idle()
        assertTrue(chat.isFinishing)
        // sendMessageFrom yields null for a message from the blocked user.
        assertNull(RongIMClient.sendMessageFrom("2003", me, CustomMessageContent("after the block")))
    }

    @Test
    fun keptUserFillsTheHeaderBeforeTheServerAnswers() {
        // 4101 is unknown to the server: only the kept row names it
        simpleUserInfoDao.insert(SimpleUserInfo(4101, 2, "", "Tara", 770004101))
        val chat = openChat(4101)
        // Asserted right after setup, with no idle or await, so both values come from the kept
        // database row before any server answer.
        assertEquals("Tara", chat.binding.emptyText.text.toString())
        assertEquals("Invisible", chat.binding.statusText.text.toString())
    }

    @Test
    fun menuReportSendsTheReasonAndClosesTheChat() {
        val chat = openChat(2001)
        chat.binding.moreButton.performClick()
        // Triggers the menu item with id 8, which starts the report page.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(8, 0)
        val page = Robolectric.buildActivity(ReportActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Checks the reason with id 3, which the server then receives as "Harassment".
        page.reasons.check(3)
        page.findViewById<View>(com.lib.mine.R.id.report_submit).performClick()

        val report = await(stepMillis = 20) { StubServer.state.received["api/user/report"]?.firstOrNull() }
        assertEquals("2001", report["uid"].asString)
        assertEquals("Harassment", report["reason"].asString)
        await(stepMillis = 20) { page.isFinishing.takeIf { it } }
        // The chat closes only after the report page has finished and the looper has run the bus
        // notice.
        idle()
        assertTrue(chat.isFinishing)

        // The report, the bus's last, closes no other chat
        val other = openChat(2003)
        // This chat is opened after the report was posted; the idle gives any replay of the bus's
        // last value time to close it.
        idle()
        assertFalse(other.isFinishing)
    }

    @Test
    fun paidMessageScreenHostsItsPage() {
        // Built without an intent; the activity places its fragment in the content root.
        val screen = Robolectric.buildActivity(PayMessageActivity::class.java).setup().get()
        val page = screen.supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(page is com.lib.im.fragment.PayMessageFragment)
        assertEquals("Paid messages", page!!.requireView().findViewById<TextView>(R.id.pay_message_title).text.toString())
    }
}
