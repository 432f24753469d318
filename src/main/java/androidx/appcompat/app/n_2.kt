package androidx.appcompat.app

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.contextaware.OnContextAvailableListener
import component.ComponentHolder

/**
 * Hilt's injection hook for an activity (kinds 1 and 2): once the context is
 * there, a Hilt application builds the activity's component. Without one there is nothing to
 * inject, as the activities' own onCreate checks show.
 */
class n_2(private val activity: ComponentActivity, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (activity.application is ComponentHolder && activity is ComponentHolder) {
            activity.componentObject()
        }
    }
}
