/*
 * Copies the launching intent's data_from_source extra into MainActivity.dataFromSource. When
 * extras are absent or the key is missing, the field keeps its current value.
 */
package com.lib.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter as Router

class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        Router.getInstance()
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MainActivity

        if (substitute.intent.extras != null) {
            substitute.dataFromSource = substitute.intent.extras!!.getString("data_from_source", substitute.dataFromSource)
        }
    }
}
