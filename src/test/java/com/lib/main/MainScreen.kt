package com.lib.main

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lib.common.http.api.login.UserInfo
import com.lib.common.rong.message.SystemMessageContent
import com.lib.common.utils.UserUtils
import helper.SpHelper
import io.rong.imlib.RongIMClient
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The main screen as a signed-in user of seed.json (1001: 120 coins, two sign-in days done) opens it. */
object MainScreen {
    fun signIn(user: UserInfo = UserInfo(uid = 1001, coinBalance = 120)) {
        SpHelper.putString("key_token", "seed-token-1001")
        UserUtils.saveUser(user)
    }

    fun start(intent: Intent = Intent()): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    /**
     * Runs the main looper (stepMillis of its clock at a time, or what is due now) until the answer is there: the
     * stand-in server answers on its own thread.
     */
    fun <T : Any> await(stepMillis: Long = 0, answer: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            val looper = shadowOf(Looper.getMainLooper())
            if (stepMillis > 0) looper.idleFor(Duration.ofMillis(stepMillis)) else looper.idle()
            answer()?.let { return it }
            check(System.currentTimeMillis() < end) { "no answer in time" }
            Thread.sleep(20)
        }
    }

    /** A system message of [type] from the IM's admin to the connected user, as the server sends one. */
    fun system(type: Int, data: String) {
        RongIMClient.sendMessageFrom("admin", RongIMClient.getInstance().currentUserId,
            SystemMessageContent("""{"MsgFormat":1,"Business":{"MessageType":$type,"Data":$data}}"""))
    }

    /** The bodies the app sent to this endpoint of the stand-in server. */
    fun received(path: String) = synchronized(StubServer.state) { StubServer.state.received[path].orEmpty().toList() }

    /** The latest toast's text: Toast.makeText keeps it, utilcode's ToastUtils shows it in a view of its own. */
    fun toastText(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun reported(action: String) = received("api/report").any { it["action"]?.asString == action }

    /** The stand-in server back at a data file of the test's own: seed.json as [change] leaves it. */
    fun serverData(change: (JsonObject) -> Unit) {
        val data = JsonParser.parseString(File("stubs/stubserver/seed.json").readText()).asJsonObject.also(change)
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        val before = System.setProperty("meet.stub.data", file.path)
        try {
            StubServer.reset()
        } finally {
            if (before == null) System.clearProperty("meet.stub.data") else System.setProperty("meet.stub.data", before)
        }
    }
}
