/*
 * Handles two-argument results and ignores the second argument in every branch. Index 0 passes the
 * first argument to `ArgumentChecks`; indexes 1, 3 and 4 do nothing. Index 2 stores each anchor
 * level's icon by its level number. A null list adds nothing, and a repeated level keeps its last
 * icon. Any other index broadcasts an `AnchorExtBean` on the bonus update channel.
 */
package app.billing

import checks.ArgumentChecks
import com.lib.common.http.api.user.AnchorExtBean
import com.lib.common.http.api.user.AnchorLevel
import com.lib.common.http.api.user.LvConfigBean
import com.lib.common.manager.LevelIconManager
import com.lib.common.utils.FlowEventBus

class ResultHandler(val index: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (index) {
            0 -> {
                ArgumentChecks.checkArgument(p1)
                return Unit
            }
            1 -> {
                return Unit
            }
            2 -> {
                val bean = p1 as LvConfigBean
                for (levelBean: AnchorLevel in bean.anchorLevels ?: emptyList()) {
                    LevelIconManager.levelIcons.put(levelBean.level, levelBean.img)
                }
                return Unit
            }
            3 -> {
                return Unit
            }
            4 -> {
                return Unit
            }
            else -> {
                val bean = p1 as AnchorExtBean
                FlowEventBus.instance.channel("event_anchor_bonus_update").post(bean)
                return Unit
            }
        }
    }
}
