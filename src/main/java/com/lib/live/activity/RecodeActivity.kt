/*
 * Parses the call record from the intent's JSON extra in initView, before the name view is filled,
 * and wires the back, call-back and profile buttons. Both routes take the "callrecord" source, and
 * their extras come from filler objects that read this activity.
 */
package com.lib.live.activity

import router.Routes
import com.blankj.utilcode.util.GsonUtils
import com.lib.common.component.BaseActivity
import com.lib.common.http.api.im.ImBusinessBean
import databinding.RecodeBinding

/**
 * A call record ("data_call_record", the call's JSON): the other party's name, calling them back
 * and their page.
 */
class RecodeActivity : BaseActivity() {
    val binding by lazy { RecodeAction(this, 0)() as RecodeBinding }
    lateinit var callRecord: ImBusinessBean.Data.VideoCallRespDTO

    override fun initView() {
        // A missing extra falls back to "{}", so parsing still yields a record instead of failing
        // on null.
        callRecord = GsonUtils.fromJson(intent.getStringExtra("data_call_record") ?: "{}", ImBusinessBean.Data.VideoCallRespDTO::class.java)
        setContentView(binding.root)
        binding.nameText.text = callRecord.opposite.nickName
    }

    override fun initListeners() {
        binding.imageBack.setOnClickListener { RecodeAction(this, 1)() }
        binding.buttonCallBack.setOnClickListener { Routes.open("/live/live", "callrecord", CallUserRouteFiller(this)) }
        binding.buttonProfile.setOnClickListener { Routes.open("/me/anchor_info", "callrecord", RecodeRouteUidFiller(this)) }
    }
}
