package com.lib.live

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.common.http.api.im.ImBusinessBean
import com.lib.common.http.api.login.UserInfo
import com.lib.common.rong.delegate.SystemMessageDelegate
import com.lib.common.utils.UserUtils
import com.lib.live.activity.ChatLiveActivity
import com.lib.live.activity.WaitAnswerActivity
import com.lib.main.MainScreen
import helper.SpHelper
import io.agora.rtc2.RtcEngine
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** What the call tests share: user 1001 of seed.json signed in, calls placed on the stand-in server. */
object LiveTests {
    fun signIn(coins: Int, rechargeTimes: Int = 1, liveCards: Int = 0) {
        SpHelper.putString("key_token", "seed-token-1001")
        StubServer.state.user(1001)!!.addProperty("coinBalance", coins)
        StubServer.state.user(1001)!!.addProperty("liveCardNum", liveCards)
        UserUtils.saveUser(UserInfo(uid = 1001, nickName = "Asha", coinBalance = coins, liveCardNum = liveCards, rechargeTimes = rechargeTimes))
    }

    /** An anchor calls user 1001: the answer screen's intent as SystemMessageDelegate fills it. */
    fun incomingCall(from: Int): Intent {
        val call = StubServer.state.placeCall(from, 1001)
        val dto = ImBusinessBean.Data.VideoCallRespDTO(call["callID"].asInt, UserInfo(uid = from), "call")
        val postcard = ARouter.getInstance().build("/live/answer")
        SystemMessageDelegate.withCallUserParams(dto, postcard)
        return Intent(RuntimeEnvironment.getApplication(), WaitAnswerActivity::class.java).putExtras(postcard.extras)
    }

    /** The called user answers: the next ping brings the answer, the live screen joins the call's channel, the other side too (its engine). */
    fun answer(live: ChatLiveActivity): RtcEngine {
        val callId = MainScreen.await { live.callId.takeIf { it != 0 } }
        StubServer.state.accept(live.liveUser.uid, callId)
        MainScreen.await(stepMillis = 100) { live.isAlreadyAnswer.takeIf { it } }
        val other = RtcEngine.create(RuntimeEnvironment.getApplication(), "stand-in-agora-app", null)
        other.joinChannel("rtc-token-$callId", "call-$callId", "", live.liveUser.uid)
        MainScreen.await { live.isLiveStarted.takeIf { it } }
        return other
    }
}
