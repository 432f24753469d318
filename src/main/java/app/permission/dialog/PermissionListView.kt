/*
 * Builds the permission panel. On binding it hides itself, shows one frame per permission group
 * still missing, wires the two controls to PermissionClickListener and reports that the panel was
 * viewed. checkNotification is read in two places: here, to decide whether the notification frame
 * can show, and by the allow-all click, to decide whether notification permissions are requested.
 */
package app.permission.dialog

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.lib.common.component.ViewComponent
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.PermissionUtils
import app.ui.binding.PanelFrameBinding
import permissioncheck.PermissionArrays
import permissioncheck.PermissionChecker

class PermissionListView(
    context: Context,
    val checkNotification: Boolean
) : ViewComponent(context) {

    var controller: ((Any?) -> Any?)? = null
    lateinit var binding: PanelFrameBinding

    override val layoutId: Int
        get() = R.layout.panel_frame

    override fun onBindView(root: View) {
        // The panel is hidden at bind time, and nothing in this method shows it again.
        this.visible = false
        this.binding = PanelFrameBinding.bind(root)
        val binding = this.binding

        // Each flag set as isVisible is true only for a permission not yet granted. The
        // notification flag is always false when checkNotification is false.
        binding.middleFrame.isVisible =
            if (checkNotification) {
                !PermissionUtils.hasNotificationPermission(getContext())
            } else false
        binding.leftFrame.isVisible =
            !PermissionChecker.hasPermissions(
                getContext(),
                PermissionArrays.asList(arrayOf(android.Manifest.permission.CAMERA))
            )
        binding.rightFrame.isVisible =
            !PermissionUtils.hasMicrophonePermission(getContext())

        // Kind 0 makes the title the allow-all control, and kind 1 makes the icon the close
        // control.
        binding.titleText.setOnClickListener(
            PermissionClickListener(
                binding.titleText,
                this,
                0
            )
        )
        binding.imageIcon.setOnClickListener(
            PermissionClickListener(
                binding.imageIcon,
                this,
                1
            )
        )

        // This report is sent on every bind.
        DataReportUtil.report(
            DataReportUtil.instance,
            mapOf("action" to "permission_dialogview")
        )
    }
}
