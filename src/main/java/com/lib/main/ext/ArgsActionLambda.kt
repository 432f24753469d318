/*
 * Wraps a payload and a kind into a one-argument callback. For kind 0, the payload is a reference
 * cell holding the current level dialog. Given a level-up record for the signed-in user, it
 * dismisses any open dialog and stores a new one. Any other kind treats the argument as an ARouter
 * Postcard and copies the uid and robot fields of a ReportData payload into its extras, as
 * afterCallReport does with kind 1.
 */
package com.lib.main.ext

import com.alibaba.android.arouter.facade.Postcard
import com.blankj.utilcode.util.ActivityUtils
import com.lib.common.component.LevelDialog
import com.lib.common.entity.ReportData
import com.lib.common.http.api.im.ImBusinessBean
import com.lib.common.modules.me.IMeProvider
import com.lib.common.utils.UserUtils
import kotlin.jvm.internal.Ref
import com.alibaba.android.arouter.launcher.ARouter as Router

class ArgsActionLambda(val payload: Any, val kind: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val anchorLvDialog = payload as Ref.ObjectRef<LevelDialog?>
                //主播等级提升弹窗
                runCatching {
                    val upgrade = (value as? ImBusinessBean.Data.AnchorLvUpGradeDTO)
                    if (upgrade != null) {
                        if (UserUtils.isSelf(upgrade.uid.toString())) {
                            //个人产生的提示，关闭之前已经存在的弹窗
                            anchorLvDialog.element?.dismiss()
                            // The new dialog's callback is an ActionRunnable of kind 4, which
                            // falls into its logging branch.
                            anchorLvDialog.element = Router.getInstance()
                                .navigation(IMeProvider::class.java)
                                .createLevelDialog(ActivityUtils.getTopActivity(), upgrade.lv_config, ActionRunnable(upgrade, 4))
                        }
                    }
                }
            }

            else -> {
                val postCard = value as Postcard
                val reportData = payload as ReportData
                postCard.withString("data_uid", reportData.actionUid)
                    .withString("data_robot_type", reportData.robotType)
                    .withBoolean("data_is_robot", reportData.isRobot)
            }
        }
    }
}
