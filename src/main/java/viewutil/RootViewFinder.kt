package viewutil

import android.app.Activity
import android.view.View

/** The root view of an activity's window, or null without one. */
object RootViewFinder {
    @JvmStatic
    fun getRootView(activity: Activity?): View? = activity?.window?.decorView?.rootView
}
