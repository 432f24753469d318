/*
 * Runs one of two deferred actions when invoked, chosen by kind. Kind 0 treats target as a
 * SignInDialog: it asks that dialog's MainViewModel to load the reward for action, reports the
 * click and dismisses the dialog. Any other kind treats target as a ChatLiveActivity and passes
 * action to setupVideoView.
 */
package app.dialog

import com.lib.common.utils.DataReportUtil
import com.lib.common.viewmodel.MainViewModel
import com.lib.live.activity.ChatLiveActivity
import callback.Callback
import unit.UnitValue

class ActionCallback(
    private val action: Int,
    private val kind: Int,
    private val target: Any
) : Callback {
    override fun invoke(): Any {
        val action = action
        // kind must match the type of target, because a mismatched pair throws ClassCastException
        // at the cast.
        when (kind) {
            0 -> {
                val target = target as SignInDialog
                (target.viewModel.value as MainViewModel).loadReward(action)
                DataReportUtil.instance.report(
                    mapOf(
                        Pair("action", "gembox_open_dialogclick")
                    )
                )
                target.dismiss()
            }
            else -> {
                val target = target as ChatLiveActivity
                target.setupVideoView(action, "")
            }
        }
        return UnitValue
    }

}
