package com.lib.connect

import android.Manifest
import android.app.Activity
import androidx.fragment.app.Fragment
import base.FragmentContainerActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.common.http.api.live.matchRequest
import com.lib.common.http.api.login.UserInfo
import com.lib.common.manager.AppStateManager
import com.lib.common.utils.UserUtils
import com.lib.connect.fragment.MatchMainFragment
import helper.SpHelper
import matchdata.MatchConfig
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

/** The match tab's page as the Match tab builds it (its route), in a screen of its own. */
class MatchHostActivity : FragmentContainerActivity() {
    override fun createFragment() = ARouter.getInstance().build("/match/main").navigation() as Fragment

    val matchPage get() = supportFragmentManager.fragments.first() as MatchMainFragment
}

/** What the match tests share: a user of seed.json signed in on the stand-in server. */
object MatchTests {
    val app get() = RuntimeEnvironment.getApplication()

    fun signIn(user: UserInfo, token: String = "seed-token-1001") {
        SpHelper.putString("key_token", token)
        UserUtils.saveUser(user)
        // The free matches are kept in the settings, which outlive one test
        MatchConfig.setMatchCount(3)
        matchRequest.set(false)
        AppStateManager.isMatching = false
    }

    fun grantCameraAndMic() = shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    private val opened = mutableListOf<ActivityController<*>>()

    fun openMatchTab(): MatchHostActivity = open(Robolectric.buildActivity(MatchHostActivity::class.java))

    fun <T : Activity> open(controller: ActivityController<T>): T = controller.setup().also { opened += it }.get()

    /** Ends the screens a test opened, so their bus observers don't hear the next test's events. */
    fun closeAll() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    fun reported(action: String) =
        synchronized(StubServer.state) { StubServer.state.received["api/report"].orEmpty().toList() }
            .any { it["action"]?.asString == action }
}
