/*
 * Robolectric tests of the Me module: the provider reached through ARouter, the Me tab, the
 * edit-info and test-video pages, the anchor profile and album, settings, the pay-method strip,
 * the coin record list and the gem store's Google Play purchase. Each test signs in first. Tests
 * then drive views by clicks and touches, and advance the main looper by hand. Results are checked
 * through Robolectric shadows, the clipboard, toasts, EventBus events and `StubServer.state`. That
 * state is read under `synchronized`, as the server side also uses it. `meTab` opens the main
 * screen on the Me tab for the two tests that start there.
 */
package com.lib.mine

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import bindings.FragmentCoinRecordBindingImpl
import com.alibaba.android.arouter.launcher.ARouter
import com.android.billingclient.api.BillingClient
import com.lib.anchor.ext.AnchorLambda
import com.lib.common.entity.LiveUser
import com.lib.common.entity.PurchaseChange
import com.lib.common.entity.ReportData
import com.lib.common.entity.UserCoinChange
import com.lib.common.modules.me.IMeProvider
import com.lib.common.utils.EventBus
import com.lib.common.utils.UserUtils
import com.lib.common.widget.CommonTitleView
import com.lib.live.activity.TestVideoActivity
import com.lib.main.MainActivity
import com.lib.main.MainScreen
import com.lib.main.MainScreen.await
import com.lib.mine.activity.AlbumPreviewActivity
import com.lib.mine.activity.AnchorInfoActivity
import com.lib.mine.activity.GemStoreActivity
import com.lib.mine.activity.SettingActivity
import com.lib.mine.activity.UpdateInfoActivity
import com.lib.mine.entity.AnchorAlbum
import com.lib.mine.fragment.CoinRecordFragment
import com.lib.mine.fragment.MeFragment
import com.lib.mine.widget.MeEditInfoView
import com.lib.mine.widget.PayMethodView
import com.lib.pay.GooglePayActivity
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.job
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ui.binding.AnchorProfileBinding
import stubserver.StubServer
import ui.binding.MeSettingsBinding
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MeModuleTest {
    @Before
    fun signIn() = MainScreen.signIn()

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theServiceTellsWhenAPaySheetIsUpAndMakesTheMePageAndTheReport() {
        val activity = MainScreen.start().get()
        val provider = ARouter.getInstance().navigation(IMeProvider::class.java)
        // The busy flag is set both ways, so neither assertion can pass on a default value.
        provider.setBusy(true)
        assertTrue(provider.isBusy())
        provider.setBusy(false)
        assertFalse(provider.isBusy())
        assertTrue(provider.getMeFragment() is MeFragment)

        var dismissed = false
        // The last argument is the dismiss callback; the test only flips a flag in it.
        val report = provider.createReport(activity, null, "call", ReportData(actionUid = "2001"), { dismissed = true })
        report.show()
        report.dismiss()
        // The dismiss callback is queued on the main looper, so without this idle `dismissed`
        // would still be false.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dismissed)
    }

    /** The Me tab, opened while the stand-in server holds the user's answer. */
    private fun meTab(): Pair<MainActivity, MeSettingsBinding> = synchronized(StubServer.state) {
        val activity = MainScreen.start().get()
        // Clicking the fourth tab container switches the main screen to the Me tab.
        activity.findViewById<View>(com.lib.main.R.id.item_container4).performClick()
        // The `!!` fails the test if no tab is registered under "main_tab_Me".
        val me = activity.mainTabsSetup.tabManager.tabs["main_tab_Me"]!!.fragment as MeFragment
        // Idling lets the fragment create its view before `requireView` is called.
        shadowOf(Looper.getMainLooper()).idle()
        activity to MeSettingsBinding.bind(me.requireView())
    }

    @Test
    fun theMeTabShowsTheUserAsItArrivesCopiesTheNumberAndOpensSettings() {
        val (activity, binding) = meTab()
        val info = binding.infoView
        // The server's answer brings seed.json's user number
        await { info.findViewById<TextView>(R.id.name_text).text.toString().takeIf { it == "ID:880001001" } }

        val badge = info.findViewById<TextView>(R.id.badge_text)
        assertEquals("Copy", badge.text.toString())
        badge.performClick()
        // The `!!` fails the test if the badge click put nothing on the clipboard.
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The copied text must equal the signed-in user's number as held by `UserUtils`.
        assertEquals(UserUtils.getUser().userNumber.toString(), clip.getItemAt(0).text)
        assertEquals("Copied", MainScreen.toastText())

        binding.settingsView.performClick()
        // `nextStartedActivity` returns the recorded start intent and removes it, so later reads
        // see only newer starts.
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theMeCardOpensEditInfoWithTheUserAndItsBackCloses() {
        val (_, binding) = meTab()
        // A non-zero user number shows the user has loaded, so the edit page later opens with the
        // loaded nickname.
        await { UserUtils.getUser().userNumber.takeIf { it != 0 } }
        // A finger on the card: held past the long-press time it opens the test-video page alone, a tap edit info
        fun touch(holdMillis: Long) {
            // Down and up share one down time, so the view sees them as one gesture lasting
            // `holdMillis`.
            val down = SystemClock.uptimeMillis()
            binding.infoView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            // Moving the clock by the hold time lets any timer posted on the down event fire
            // before the up arrives.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis))
            binding.infoView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))
            // A final idle runs whatever the up event posts, such as a click.
            shadowOf(Looper.getMainLooper()).idle()
        }
        touch(1000)
        // The test-video page plays the typed address
        val testVideo = Robolectric.buildActivity(TestVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Because the previous read removed the intent, null here means no second activity was
        // started.
        assertNull(shadowOf(app).nextStartedActivity)
        testVideo.binding.rootView.findViewById<EditText>(com.lib.live.R.id.edit_url).setText("http://127.0.0.1/clip.mp4")
        testVideo.binding.actionButton.performClick()
        // A `PlayerView` inside the video container shows that playback was set up for the typed
        // address.
        assertTrue(testVideo.binding.videoView.children.any { it is PlayerView })
        touch(50)
        val edit = Robolectric.buildActivity(UpdateInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val nickname = edit.findViewById<MeEditInfoView>(R.id.nicknameEdit)
        // "Asha" is the signed-in user's nickname, expected in the nickname row.
        assertEquals("Asha", nickname.findViewById<TextView>(R.id.first_text_3).text.toString())

        edit.findViewById<CommonTitleView>(R.id.titleView).backImage.performClick()
        assertTrue(edit.isFinishing)
    }

    @Test
    fun theAnchorProfileShowsTheAnchorAndItsPhotosOpenTheAlbum() {
        // Two photo names are added to the first anchor in the server data before the profile page
        // asks for it.
        MainScreen.serverData { it.getAsJsonArray("anchors")[0].asJsonObject.add("photos", JsonArray().apply { add("a.jpg"); add("b.jpg") }) }
        val activity = Robolectric.buildActivity(
            AnchorInfoActivity::class.java, Intent(app, AnchorInfoActivity::class.java).putExtra("data_uid", 2001)
        ).setup().get()
        // The profile layout is the first child of the container and is bound to
        // `AnchorProfileBinding`.
        val binding = AnchorProfileBinding.bind(activity.findViewById<android.view.ViewGroup>(com.lib.mine.R.id.anchor_info_container).getChildAt(0))
        await { binding.nameText.text.toString().takeIf { it == "Meera" } }
        // No gifts received: the gift grid hides
        assertEquals(View.GONE, binding.giftReceivedView.visibility)
        // The photos turn in one loop, which a refresh's bind replaces and which stops off the window
        val photoView = binding.albumView
        // Counts the active child jobs of the album view model's scope job, one per running loop.
        fun loops() = photoView.viewModel.viewModelScope.coroutineContext.job.children.count { it.isActive }
        val running = loops()
        photoView.bind()
        // An unchanged count after a second `bind` means the new loop replaced the old one rather
        // than adding to it.
        assertEquals(running, loops())

        val photos = binding.albumView.viewBinding.recyclerView
        // Without a measure and layout, the list creates no view holders and the lookup below
        // would stay null.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        photos.layout(0, 0, 1080, 1080)
        val first = await { photos.findViewHolderForAdapterPosition(0) }
        first.itemView.findViewById<View>(R.id.container).performClick()
        val album = shadowOf(app).nextStartedActivity
        assertEquals(AlbumPreviewActivity::class.java.name, album.component!!.className)
        // The album preview is opened for the same anchor uid, 2001.
        assertEquals(2001, album.getIntExtra("data_uid", 0))

        // The one video shows as its cover, which opens its preview; a call from there reaches the anchor
        binding.videoView.getChildAt(0).performClick()
        val preview = Robolectric.buildActivity(AlbumPreviewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // `single()` throws unless the preview list holds exactly one item.
        assertTrue(preview.intent.getParcelableArrayListExtra<AnchorAlbum>("data_common_preview_list")!!.single().url.endsWith("files/2001.mp4"))
        // Camera and audio permissions are granted first, so the call button's start can be
        // checked directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        preview.callButton.performClick()
        // The started call carries a `LiveUser` for anchor 2001.
        assertEquals(2001, shadowOf(app).nextStartedActivity.getParcelableExtra<LiveUser>("data_live_user_info")!!.uid)
        (photoView.parent as android.view.ViewGroup).removeView(photoView)
        // Removing the album view from its parent takes it off the window, and one running loop
        // must end; for example, 3 loops before gives 2 after.
        assertEquals(running - 1, loops())
    }

    @Test
    fun settingsShowTheVersionAndDeletingTheAccountAsksFirst() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val version = activity.findViewById<TextView>(R.id.version_text)
        assertTrue(version.text.startsWith("Version"))
        // The delete-account entry must open a dialog that is showing, not start the deletion
        // directly.
        activity.findViewById<View>(R.id.about_second).performClick()
        assertNotNull(ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        activity.findViewById<CommonTitleView>(R.id.title_bar).backImage.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePayMethodStripShowsOneSlotPerMethodAndTellsThePick() {
        // A plain activity hosts the view, so only `PayMethodView`'s own behaviour is tested.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = PayMethodView(activity)
        activity.setContentView(view)
        var picked = -1
        view.onPayMethodSelect = { picked = it }
        // Three methods are passed, with an empty string for each one's second value.
        view.setMethod(listOf("google", "upi", "paytm"), listOf("", "", ""))
        // The visibilities are read in slot order, from `item_view` through `item_view5`.
        val slots = listOf(R.id.item_view, R.id.item_view2, R.id.item_view3, R.id.item_view4, R.id.item_view5)
            .map { view.findViewById<View>(it).visibility }
        // Slots three, five and four take the three methods; two and one stay hidden
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE), slots)
        // Slot five holds the second method
        view.findViewById<View>(R.id.charge_icon_view5).performClick()
        // The clock is moved 300 ms, so anything the click posts with a delay up to that runs
        // before the pick is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The pick is zero-based: 1 is the second method, "upi".
        assertEquals(1, picked)
        assertEquals(1, view.selectIndex)
    }

    @Test
    fun theCoinRecordListsTheUsersRecordsForThePickedPeriod() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = CoinRecordFragment()
        // `commitNow` attaches the fragment synchronously, so its view exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.coin_record_list)
        // The list first shows both of the user's records.
        await { list.adapter!!.itemCount.takeIf { it == 2 } }

        // The date picker's answer: the period shows and the records load again (only spending)
        val binding = DataBindingUtil.getBinding<FragmentCoinRecordBindingImpl>(fragment.requireView())!!
        // The filter type is set before the date is applied, so the reload uses it.
        fragment.getFilterState().type = 2
        // The picked date arrives as year-month-day text; the record view then shows it with
        // slashes.
        AnchorLambda(13, binding, fragment).invoke("2023-11-14")
        assertEquals("2023/11/14", binding.recordView.text.toString())
        assertEquals("2023/11/14", fragment.getRecordViewModel().period.start)
        // After the reload, one record is left.
        await { list.adapter!!.itemCount.takeIf { it == 1 } }
    }

    @Test
    fun theGemStoreBuysAPackageWithGooglePlay() {
        // A separate scope owns the three EventBus observers and is cancelled at the end, so they
        // don't outlive the test.
        val scope = MainScope()
        var purchase: PurchaseChange? = null
        var coins: UserCoinChange? = null
        var discountOffered = false
        EventBus.get<PurchaseChange>("event_live_purchase_change").observe(scope) { purchase = it }
        EventBus.get<UserCoinChange>("event_live_user_coin_change").observe(scope) { coins = it }
        EventBus.get("event_quit_coin_recharge_finish").observe(scope) { discountOffered = true }
        val activity = Robolectric.buildActivity(GemStoreActivity::class.java).setup().get()
        // The store is used only once both packages have loaded.
        await { activity.packageAdapter.items.takeIf { it.size == 2 } }
        val packages = activity.binding.packageList
        // Laying the list out creates the view holder at position 1 used by `pay`.
        packages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        packages.layout(0, 0, 1080, 1920)
        // coins_1000 is paid on Play's screen, which closes once the flow ends
        fun pay(): GooglePayActivity {
            // Position 1 is the second package; its price button starts the purchase.
            packages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.package_price).performClick()
            val intent = await { shadowOf(app).nextStartedActivity }
            assertEquals("coins_1000", intent.getStringExtra("data_product_id"))
            assertEquals(2, intent.getIntExtra("data_product_type", 0))
            val pay = Robolectric.buildActivity(GooglePayActivity::class.java, intent).setup().get()
            // `pay` returns only after the Play screen has finished itself.
            await { pay.isFinishing.takeIf { it } }
            return pay
        }
        fun balance() = synchronized(StubServer.state) { StubServer.state.user(1001)!!["coinBalance"].asInt }

        // Without a purchase of this test's own, the flow ends unpaid
        pay()
        // With no purchase set, the balance stays at the seeded 120.
        assertEquals(120, balance())

        // Bought: the server tells the app of the purchase and the new coins, and leaving the store offers no discount
        BillingClient.setNextPurchase("GPA.1001-4", "purchase-token-4")
        pay()
        assertEquals("coins_1000", await { purchase }.productId)
        // The new balance is 120 + 1000 = 1120, with 1000 reported as the amount and "recharge" as
        // the reason.
        assertEquals(UserCoinChange(1120, 1000, "recharge"), await { coins })
        activity.finish()
        // Idling runs the store's finish handling, which is where a discount event would be
        // posted.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(discountOffered)
        scope.cancel()
    }
}
