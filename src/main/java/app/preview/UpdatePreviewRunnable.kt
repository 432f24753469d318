package app.preview

import android.view.View
import com.lib.common.activity.preview.PreviewActivity

/** Shows the picture's load progress (0 to 1) on the preview; a finished load hides the bar. */
class UpdatePreviewRunnable(val activity: PreviewActivity, val progress: Float) : Runnable {
    override fun run() {
        val bar = activity.binding.progressBar
        bar.progress = (progress * bar.max).toInt()
        bar.visibility = if (progress >= 1f) View.GONE else View.VISIBLE
    }
}
