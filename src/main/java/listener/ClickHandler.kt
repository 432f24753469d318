package listener

import android.app.Activity
import android.view.View

/** A data binding's click listener; kind 7 is the video preview's close button, which leaves the preview. */
class ClickHandler(binding: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 7) (view.context as? Activity)?.finish()
    }
}
