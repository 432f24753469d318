/*
 * Fills the Postcard that opens the live call screen with the caller's profile from userInfo, plus
 * the activity's click id and proxy-call flag. Kind 0, which WaitAnswerHandler uses after an
 * answer, sends only a LiveUser. Any other kind also sends a LiveInfo carrying the cost, a robot
 * video URL, the already-answered flag and the call way fake.
 */
package com.lib.live.activity

import com.alibaba.android.arouter.facade.Postcard
import com.lib.common.entity.LiveInfo
import com.lib.common.entity.LiveUser
import com.lib.common.http.api.im.OtherDetail
import com.lib.common.http.api.login.UserInfo

class WaitAnswerRouteFiller(
    private val waitAnswerActivity: WaitAnswerActivity,
    private val userInfo: UserInfo,
    private val kind: Int
):(Postcard) -> Unit {
    /**
     * Kind 0 describes a normal call. Any other value describes a call marked already
     * answered, with call way "fake".
     */
    override fun invoke(postcard: Postcard) {
        when(kind) {
            0 -> {
                // LiveUser is built positionally here, passing "call" and false after the country;
                // the other branch names those later arguments instead.
                postcard.run {
                    withString("data_click_id", waitAnswerActivity.clickId)
                    withBoolean("DATA_PROXY_CALL", waitAnswerActivity.isProxyCall)
                    // Here the uid comes from userInfo, while the other branch uses
                    // callUser.userId.
                    withParcelable(
                        "data_live_user_info",
                        LiveUser(
                            userInfo.age,
                            userInfo.headImage,
                            userInfo.nickName,
                            userInfo.uid,
                            userInfo.userCountry,
                            "call",
                            false,
                            userInfo.isRobot,
                            userInfo.botType,
                            userInfo.costPer
                        )
                    )
                }
            }
            else -> {
                postcard.run {
                    withString("data_click_id", waitAnswerActivity.clickId)
                    // Status 100 is passed as it stands, and only costPer is set on OtherDetail,
                    // so its other parameters keep their defaults.
                    withParcelable(
                        "data_live_info",
                        LiveInfo(
                            status = 100,
                            otherDetail = OtherDetail(
                                costPer = userInfo.costPer
                            )
                        )
                    )
                    withBoolean("DATA_PROXY_CALL", waitAnswerActivity.isProxyCall)
                    // robotVideoUrl is taken from callUser, and every other field except the uid
                    // comes from userInfo.
                    withParcelable(
                        "data_live_user_info",
                        LiveUser(
                            userInfo.age,
                            userInfo.headImage,
                            userInfo.nickName,
                            waitAnswerActivity.callUser.userId,
                            userInfo.userCountry,
                            isFollow = false,
                            isRobot = userInfo.isRobot,
                            botType = userInfo.botType,
                            robotVideoUrl = waitAnswerActivity.callUser.robotVideoUrl,
                            costPer = userInfo.costPer
                        )
                    )
                    // These two extras mark the call as already answered and reached through the
                    // fake call way.
                    withBoolean("data_call_is_already_answer", true)
                    withString("DATA_CALL_WAY", "fake")
                }
            }
        }
    }
}
