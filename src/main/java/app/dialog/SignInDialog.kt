/*
 * Shows the sign-in calendar dialog through data binding and claims today's reward when an item is
 * tapped. `initView` binds `signData` and the dialog itself to the layout and reports the view.
 * `claim` finds the tapped item's position in `taskList` and either opens the gem box through the
 * match provider or loads the reward through the shared `MainViewModel`.
 */
package app.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.callbacks.ClickDispatcher as ViewClickListener
import app.member.sign.SignDataBinding
import com.lib.common.component.BaseDialog
import com.lib.common.http.api.sign.RewardData
import com.lib.common.http.api.sign.SignData
import com.lib.common.modules.match.IMatchProvider
import router.Routes
import com.lib.common.utils.DataReportUtil
import com.lib.common.viewmodel.MainViewModel

class SignInDialog(context: Context, @JvmField val signData: SignData) : BaseDialog(context) {
    lateinit var binding: SignDataBinding
    /**
     * The view model is resolved only on first use in `claim`, which requires an
     * `AppCompatActivity` context at that point.
     */
    val viewModel = lazy {
        ViewModelProvider(context as AppCompatActivity).get(MainViewModel::class.java)
    }
    override fun getLayoutId(): Int {
        return R.layout.sign_data
    }

    override fun initView(view: View) {
        outsideCancelable = false
        if (signData.taskList.isNullOrEmpty()) {
            dismiss()
        }

        binding = SignDataBinding.bind(view)
        // The layout receives both the sign data and this dialog as binding variables, so layout
        // expressions can reach `claim`.
        binding.setVariable(2, signData)
        binding.setVariable(3, this)

        // Taps on the title view go to the shared dispatcher with kind 6.
        binding.titleText.setOnClickListener(ViewClickListener(6, binding.titleText, this))
        DataReportUtil.report(
            mutableMapOf<String, Any>(
                Pair("action", "vipsignin_dialogview"))
        )
    }

    /**
     * A tap on a calendar item. Only today's task (status 2) is claimed, by its day number: a box
     * opens the gem box first, whose open step loads the reward; any other reward loads at once.
     */
    fun claim(reward: RewardData) {
        // The lookup matches by identity, so it must be the same `RewardData` instance held in
        // `taskList`. Example: the third item gives `day`=2 and claims day 3.
        val day = signData.taskList?.indexOfFirst { it === reward } ?: -1
        // Claimed, future or unknown items do nothing.
        if (reward.status != 2 || day < 0) return
        if (reward.isBox) {
            (Routes.provider(IMatchProvider::class.java, "navigation(...)") as IMatchProvider)
                .showGemBox(context, ActionCallback(day + 1, 0, this))
        } else {
            viewModel.value.loadReward(day + 1)
            dismiss()
        }
    }
}
