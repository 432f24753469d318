/*
 * Routes callbacks for the incoming-call and quick-mode screens through one (Any) -> Unit handler,
 * with kind deciding how value is cast and used. Kind 0 stores a loaded UserInfo on
 * WaitAnswerActivity and fills its caller card. Kinds 1 and 3 add call extras to a Postcard, and
 * kind 2 starts the answered call and closes the screen. Any other kind finishes QuickModeActivity
 * and ignores value. Kind 2 forwards caller details only if kind 0 has already stored userInfo.
 */
package com.lib.live.activity

import com.alibaba.android.arouter.facade.Postcard
import androidx.core.view.isVisible
import com.lib.common.component.BaseActivity
import com.lib.common.http.api.im.ImBusinessBean
import com.lib.common.http.api.login.UserInfo
import com.lib.common.manager.CallRouteManager
import com.lib.common.utils.UserUtils
import com.lib.common.widget.CountryFlag
import com.lib.live.R
import app.events.DimenUtils

class WaitAnswerHandler(
    private val activity: BaseActivity,
    private val kind: Int
): (Any) -> Unit {
    override fun invoke(value: Any) {
        when(kind) {
            0 -> {
                val waitAnswerActivity = activity as WaitAnswerActivity
                // The stored userInfo is read later by the answer branch and by the dismiss
                // listener's balance check.
                waitAnswerActivity.userInfo = value as UserInfo
                with(waitAnswerActivity.binding) {
                    // Name and age are joined by a comma: a nickName of "abc" with age 23 shows
                    // abc,23.
                    nameText.text =
                        value.nickName + "," + value.age
                    textExp.isVisible = UserUtils.isCostVisible()
                    textExp.bindData(value.costPer)
                    avatar.url(value.headImage).load()
                    // runCatching swallows any exception from building the country row, so the
                    // rest of the card stays filled; a null userCountry leaves the row untouched.
                    runCatching {
                        value.userCountry?.apply {
                            countryView
                                .setImage(CountryFlag.flagRes(iso))
                                .setImageSize(
                                    DimenUtils.dp(18),
                                    DimenUtils.dp(12)
                                ).setText(en)
                                .setFontRegular()
                                .setTextColor(
                                    R.color.clr_616168
                                )
                                .setTextPaddingLeft(
                                    DimenUtils.dp(4)
                                )
                        }
                    }
                }
            }
            1 -> {
                val postcard = value as Postcard
                val waitAnswerActivity = activity as WaitAnswerActivity
                postcard.run {
                    // Kinds 1 and 3 put the same six extras, only in a different order.
                    withString("data_uid", waitAnswerActivity.callUser.userId.toString())
                    withBoolean("data_is_robot", waitAnswerActivity.callUser.isRobot)
                    withString("data_robot_type", waitAnswerActivity.callUser.botType)
                    withString("data_rtc_receive_type", waitAnswerActivity.callUser.receiveType)
                    withString("data_vip_report_source", "callreceive")
                    withBoolean("DATA_PROXY_CALL", waitAnswerActivity.isProxyCall)
                }
            }
            2 -> {
                val dto = value as ImBusinessBean.Data.VideoAnswerRespDTO
                val waitAnswerActivity = activity as WaitAnswerActivity
                // When userInfo is still null, the route filler passed to startCall is null.
                CallRouteManager.startCall(
                    dto,
                    "answer",
                    0L,
                    // The live screen shows the caller that this screen showed
                    waitAnswerActivity.userInfo?.let { WaitAnswerRouteFiller(waitAnswerActivity, it, 0) }
                )
                // The waiting screen is closed right after startCall returns.
                waitAnswerActivity.finish()
            }
            3 -> {
                val postcard = value as Postcard
                val waitAnswerActivity = activity as WaitAnswerActivity
                postcard.run {
                    withString("data_uid", waitAnswerActivity.callUser.userId.toString())
                    withString("data_rtc_receive_type", waitAnswerActivity.callUser.receiveType)
                    withString("data_vip_report_source", "callreceive")
                    withBoolean("data_is_robot", waitAnswerActivity.callUser.isRobot)
                    withString("data_robot_type", waitAnswerActivity.callUser.botType)
                    withBoolean("DATA_PROXY_CALL", waitAnswerActivity.isProxyCall)
                }
            }
            else -> {
                // This branch casts to QuickModeActivity rather than WaitAnswerActivity and never
                // reads value.
                val quickModeActivity = activity as QuickModeActivity
                quickModeActivity.finish()
            }
        }
    }
}
