package app.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.listener.ViewClickListener
import app.member.sign.SignDataBinding
import com.lib.common.component.BaseDialog
import com.lib.common.http.api.sign.SignData
import com.lib.common.utils.DataReportUtil
import com.lib.common.viewmodel.MainViewModel

/**
 * The context must be an AppCompatActivity by the time viewModel is first read, because the lazy
 * initializer casts it.
 */
class SignInDialog(context: Context, val signData: SignData) : BaseDialog(context) {
    lateinit var binding: SignDataBinding
    private val viewModel: MainViewModel by lazy {
        ViewModelProvider(context as AppCompatActivity).get(MainViewModel::class.java)
    }
    override fun getLayoutId(): Int {
        return 2131558516
    }

    override fun initView(view: View) {
        outsideCancelable = false
        // dismiss() does not end initView, so binding is still set and the view report below is
        // still sent for an empty or null task list.
        if (signData.taskList.isNullOrEmpty()) {
            dismiss()
        }

        binding = SignDataBinding.bind(view)
        binding.setVariable(2, signData)
        binding.setVariable(3, this)

        binding.closeView.setOnClickListener(ViewClickListener(6, binding.closeView, this))
        DataReportUtil.report(
            mutableMapOf<String, Any>(
                Pair("action", "vipsignin_dialogview"))
        )
    }
}
