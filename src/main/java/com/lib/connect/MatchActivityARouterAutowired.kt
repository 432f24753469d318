/*
 * Copies routed intent extras into MatchActivity's public fields. The target must be a
 * MatchActivity, or the cast throws. A string field keeps its current value when the extras bundle
 * is missing, the key is absent or the key holds null; the booleans and position keep theirs when
 * their key is absent.
 */
package com.lib.connect

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MatchActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MatchActivity
        // With a bundle present, getString already returns the default for a missing or null
        // entry, so the elvis covers only a null bundle.
        substitute.avatar1Url = substitute.intent.extras?.getString("data_user_avatar1", substitute.avatar1Url) ?: substitute.avatar1Url
        substitute.avatar2Url = substitute.intent.extras?.getString("data_user_avatar2", substitute.avatar2Url) ?: substitute.avatar2Url
        substitute.userName = substitute.intent.extras?.getString("data_user_name", substitute.userName) ?: substitute.userName
        substitute.anchorId = substitute.intent.extras?.getString("data_uid", substitute.anchorId) ?: substitute.anchorId
        substitute.robotType = substitute.intent.extras?.getString("data_robot_type", substitute.robotType) ?: substitute.robotType
        substitute.isRobot = substitute.intent.getBooleanExtra("data_is_robot", substitute.isRobot)
        substitute.isSwipe = substitute.intent.getBooleanExtra("data_is_swipe", substitute.isSwipe)
        substitute.position = substitute.intent.getIntExtra("data_position", substitute.position)
    }
}
