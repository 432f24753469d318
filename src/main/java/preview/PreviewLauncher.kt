/*
 * Starts PreviewActivity with the picture's bean under KEY_PREVIEW, which the screen reads to know
 * what to show.
 */
package preview

import android.content.Context
import android.content.Intent
import com.lib.common.activity.preview.AppPreviewBean
import com.lib.common.activity.preview.PreviewActivity

/** Opens a picture full screen. */
object PreviewLauncher {
    fun open(context: Context, bean: AppPreviewBean) {
        context.startActivity(Intent(context, PreviewActivity::class.java).putExtra(PreviewActivity.KEY_PREVIEW, bean))
    }
}
