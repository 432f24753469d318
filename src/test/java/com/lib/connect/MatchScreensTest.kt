/*
 * Tests the match module's screens: MatchActivity as the /match/pair route opens it, the dialogs
 * of the IMatchProvider service, and the MSDialogAActivity membership offer. Every screen opened
 * through MatchTests.open is destroyed after each test by closeAll, so its bus observers stop.
 * Each test first signs in user 1001 with coins, which also resets the match flags and the
 * free-match count. Effects that arrive later, such as reports to StubServer or bus posts, are
 * waited for with await.
 */
package com.lib.connect

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import app.dialog.PromptDialog
import app.dialog.ActionCallback as DialogAction
import app.dialog.SpVipDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lib.common.http.api.live.matchRequest
import com.lib.common.http.api.login.UserInfo
import com.lib.common.manager.AppStateManager
import com.lib.common.manager.CallStateManager
import com.lib.common.modules.match.IMatchProvider
import com.lib.common.utils.EventBus
import com.lib.main.MainScreen.await
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import kotlin.concurrent.thread

/** The matched screen, the match service's dialogs and the membership offer pages. */
@RunWith(RobolectricTestRunner::class)
class MatchScreensTest {
    private val app get() = MatchTests.app

    @After
    fun close() = MatchTests.closeAll()

    /** The pair screen as the match card opens it (AnchorLambda kind 6 fills these extras). */
    private fun openPair(): MatchActivity {
        // The extras are built on an ARouter postcard, as a route call builds them, then copied
        // onto a plain intent so Robolectric can start the activity directly.
        val postcard = ARouter.getInstance().build("/match/pair")
            .withString("data_user_avatar2", "")
            .withString("data_user_name", "Kiara")
            .withBoolean("data_is_robot", true)
            .withString("data_uid", "2002")
            .withInt("data_position", 1)
        val intent = Intent(app, MatchActivity::class.java).putExtras(postcard.extras)
        // open sets up the activity and records its controller, so closeAll can destroy it after
        // the test.
        return MatchTests.open(Robolectric.buildActivity(MatchActivity::class.java, intent))
    }

    /**
     * Collects the text of every TextView in the window by walking the view tree depth first from
     * the decor view, so a test can look for shown text without knowing view ids.
     */
    private fun texts(activity: Activity): List<String> {
        val found = mutableListOf<String>()
        fun walk(view: View) {
            if (view is TextView) found += view.text.toString()
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return found
    }

    @Test
    fun pairScreenShowsTheMatchVibratesAndReleasesTheMatchAfterAMinute() {
        MatchTests.signIn(UserInfo(uid = 1001, coinBalance = 120))
        shadowOf(app).grantPermissions(Manifest.permission.VIBRATE)
        var pairFinished: Any? = null
        EventBus.get("event_match_pair_finish").observe(MainScope()) { pairFinished = it }
        // Both flags are set as a running match leaves them, so the test can see the pair screen
        // clear them when it times out.
        AppStateManager.isMatching = true
        matchRequest.set(true)

        val screen = openPair()
        assertEquals("2002", screen.anchorId)
        assertTrue(CallStateManager.matchPageShowing.get())
        assertTrue(texts(screen).any { it.contains("Kiara") })
        // VIBRATE was granted before the screen opened, and the vibrator shadow reports whether a
        // vibration is running.
        assertTrue(shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).isVibrating)
        // Back is ignored
        screen.onBackPressed()
        assertFalse(screen.isFinishing)

        // A larger step is passed because the screen finishes only after its minute has run.
        await(stepMillis = 5_000) { screen.isFinishing.takeIf { it } }
        assertFalse(matchRequest.get())
        assertFalse(AppStateManager.isMatching)
        await { MatchTests.reported("match_bot_matchsuccess_timeout").takeIf { it } }
        // The finish event carries false here, and await returns it once the observer has stored
        // it.
        assertEquals(false, await { pairFinished })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pairScreenLeavesTheAvatarsItShowedUsableToTheImageLibrary() {
        MatchTests.signIn(UserInfo(uid = 1001, coinBalance = 120))
        val avatar = File(app.cacheDir, "avatar.png")
        // Writes a 300×300 PNG, so the screen's load must scale it down to the 216 checked below.
        avatar.outputStream().use { Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Builds a request for the same file at 216×216 with center crop, so Glide may serve a
        // bitmap that the screen's load left in its caches or pool.
        fun load() = Glide.with(app).asBitmap().dontAnimate().centerCrop().load(avatar.path).apply(RequestOptions().override(216, 216))
        val screen = Robolectric.buildActivity(MatchActivity::class.java, Intent(app, MatchActivity::class.java).putExtra("data_user_avatar1", avatar.path)).setup()
        // avatar1Bitmap is private, so reflection reads it once the screen's load has set it.
        val shown = MatchActivity::class.java.getDeclaredField("avatar1Bitmap").apply { isAccessible = true }
        assertEquals(216, await { shown.get(screen.get()) as Bitmap? }.width)

        // Once the screen is gone, the same avatar from the library is still a picture
        screen.pause().stop().destroy()
        var again: Bitmap? = null
        // submit().get() blocks, and Glide refuses a blocking get on the main thread, so the load
        // runs on a separate thread that the test joins.
        thread { again = load().submit().get() }.join()
        // The bitmap Glide returns must still be usable after the screen was destroyed.
        assertFalse(again!!.isRecycled)
    }

    @Test
    fun cutbackAsksForTheCameraAndClosesOnceGranted() {
        MatchTests.signIn(UserInfo(uid = 1001, coinBalance = 120))
        // Camera is denied, so the cutback tap must ask for it.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val screen = openPair()

        screen.findViewById<View>(R.id.animation_view).performClick()
        // The permission screen is started for a result, and its intent names the permission in
        // key_content.
        val asked = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PermissionActivity::class.java.name, asked.intent.component!!.className)
        assertEquals("Camera", asked.intent.getStringExtra("key_content"))
        await { MatchTests.reported("match_bot_matchsuccess_cutback_click").takeIf { it } }

        // Feeding RESULT_OK back as the permission screen's answer must make the pair screen
        // finish at once.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, null)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun matchServiceShowsItsDialogs() {
        MatchTests.signIn(UserInfo(uid = 1001, coinBalance = 120))
        // The match service is looked up through ARouter by its interface.
        val provider = ARouter.getInstance().navigation(IMatchProvider::class.java)

        val activity = MatchTests.openMatchTab()
        // getLatestDialog returns the last dialog shown, so each check follows its own show call.
        provider.showGemBox(activity, DialogAction(1, 0, activity))
        assertTrue((ShadowDialog.getLatestDialog() as PromptDialog).isShowing)

        // The dialog's buy tap reaches the caller's callback
        var bought = false
        provider.showVipOffer(activity, emptyList<Any>(), "discover", "2002", false, "", { bought = true })
        val offer = ShadowDialog.getLatestDialog() as SpVipDialog
        assertTrue(offer.isShowing)
        // Invokes the dialog's callback directly, as its buy tap would, after which the caller's
        // lambda must have run.
        offer.callback!!.invoke()
        assertTrue(bought)
    }

    @Test
    fun membershipOfferShowsThePackagesAsComboCards() {
        MatchTests.signIn(UserInfo(uid = 1001, coinBalance = 120))
        var offerClosed: Any? = null
        // Records the event the offer posts when it closes.
        EventBus.get("event_match_ship_finish").observe(MainScope()) { offerClosed = it }
        val intent = Intent(app, MSDialogAActivity::class.java).putExtra("data_from_source", "discover")
        val offer = MatchTests.open(Robolectric.buildActivity(MSDialogAActivity::class.java, intent))

        // seed.json's one VIP package: the first card shows it, selected; the others are hidden
        await { offer.currentPrice().takeIf { it.isNotEmpty() } }
        assertEquals("$9.99", offer.currentPrice())
        assertTrue(texts(offer).containsAll(listOf("VIP", "$9.99")))

        // Back goes through the dispatcher; the offer must close, report pay_vip_close_dialogclick
        // and post its close event.
        offer.onBackPressedDispatcher.onBackPressed()
        assertTrue(offer.isFinishing)
        await { MatchTests.reported("pay_vip_close_dialogclick").takeIf { it } }
        await { offerClosed }
    }
}
