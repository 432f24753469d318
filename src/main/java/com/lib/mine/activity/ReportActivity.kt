package com.lib.mine.activity

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.component.BaseActivity
import com.lib.common.kotlin_ext.showErrorMessage
import com.lib.common.utils.EventBus
import com.lib.mine.R
import com.lib.mine.viewmodel.ReportViewModel

/**
 * The report page ("/me/report"): the user that "data_uid" names (a number from the chat, text
 * from the match card and the user page), a choice of reason; submit sends the report and, once
 * the server has it, tells the screens that show the user (event_report_user) and closes.
 */
@Route(path = "/me/report")
class ReportActivity : BaseActivity() {
    var uid = ""
    lateinit var reasons: RadioGroup
    val viewModel: ReportViewModel by viewModels()

    override fun initView() {
        setContentView(R.layout.activity_report)
        @Suppress("DEPRECATION")
        uid = intent.extras?.get("data_uid")?.toString() ?: ""
        reasons = findViewById(R.id.report_reasons)
        resources.getStringArray(R.array.report_reasons).forEachIndexed { index, reason ->
            reasons.addView(RadioButton(this).apply { id = index + 1; text = reason })
        }
        reasons.check(1)
        findViewById<android.view.View>(R.id.report_submit).setOnClickListener { submit() }
    }

    private fun submit() {
        val reason = findViewById<RadioButton>(reasons.checkedRadioButtonId).text.toString()
        viewModel.report(uid, reason, {
            EventBus.get<String>("event_report_user").post(uid)
            finish()
        }, { showErrorMessage(it) })
    }
}
