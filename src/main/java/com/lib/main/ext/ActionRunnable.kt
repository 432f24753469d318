/*
 * Bundles a target object and an integer kind into a no-argument callback that branches on kind
 * and casts target to match it. Kinds 0 to 3 expect a MainActivity. Any other kind, such as the 4
 * passed by ArgsActionLambda, expects an anchor level-up record and only logs its level.
 */
package com.lib.main.ext

import com.blankj.utilcode.util.ActivityUtils
import com.lib.common.http.api.im.ImBusinessBean
import com.lib.common.tab.MainTab
import com.lib.common.utils.EventBus
import com.lib.main.MainActivity
import logging.AppConfig
import helper.SpHelper

class ActionRunnable(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 ->{
                // Kinds 0, 1 and 3 all just ask the activity's main view model to refresh.
                val activity = target as MainActivity
                activity.mainViewModel.refresh()
            }

            1 ->{
                val activity = target as MainActivity
                activity.mainViewModel.refresh()
            }

            2 ->{
                val activity = target as MainActivity
                val matchType = SpHelper.getString(
                    "MATCH_AB_TEST_TYPE",
                    null
                )
                // A missing preference yields null, which never equals "retain", so nothing
                // happens unless the stored value is exactly that string.
                if (matchType == "retain") {
                    // Closing every other activity leaves MainActivity showing before the tab
                    // switch and the match-start event.
                    ActivityUtils.finishOtherActivities(MainActivity::class.java)
                    //跳到匹配模块
                    activity.binding.tabBar.setPosition(MainTab.Match.ordinal)
                    //发送开始匹配事件
                    EventBus.with("event_match_start").post("")
                }
            }

            3 ->{
                val activity = target as MainActivity
                activity.mainViewModel.refresh()
            }

            else -> {
                //主播等级提升弹窗回调
                val dto = (target as ImBusinessBean.Data.AnchorLvUpGradeDTO)
                AppConfig.logE("EVENT_ANCHOR_LEVEL_UPLOAD===>" + dto.lv_config.lv)
            }
        }
    }
}
