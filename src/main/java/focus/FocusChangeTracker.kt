package focus

import android.app.Activity
import android.util.SparseArray
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/** Watches focus changes in one activity's window; trackers keeps one per activity hash code. */
class FocusChangeTracker(activity: Activity) : ViewTreeObserver.OnGlobalFocusChangeListener {
    @JvmField
    val activityRef = WeakReference(activity)

    @JvmField
    val attached = AtomicBoolean(false)

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
    }

    companion object {
        @JvmField
        val trackers = SparseArray<FocusChangeTracker>()
    }
}
