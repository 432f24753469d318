package click

import android.view.View
import callback.ClickListener

/** A data-binding view's click listener: hands the tap to the binding, tagged with sourceId. */
class ClickHandler(private val listener: ClickListener, private val sourceId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onClick(sourceId, view)
    }
}
