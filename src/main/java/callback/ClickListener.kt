package callback

import android.view.View

/**
 * A data-binding item that hears the clicks of its views, told apart by sourceId. An item without a
 * click step keeps the default, which does nothing.
 */
interface ClickListener {
    fun onClick(sourceId: Int, view: View) {}
}
