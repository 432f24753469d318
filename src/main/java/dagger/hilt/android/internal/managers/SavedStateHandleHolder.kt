package dagger.hilt.android.internal.managers

import androidx.lifecycle.viewmodel.CreationExtras
import java.util.WeakHashMap

/**
 * Hilt's saved-state holder of an activity, which the served Hilt version lacks: b keeps the
 * activity's creation extras from onCreate to onDestroy; j() tells that none are kept yet.
 */
class SavedStateHandleHolder {
    @JvmField
    var b: CreationExtras? = null

    fun j(): Boolean = b == null
}

private val holders = WeakHashMap<ActivityComponentManager, SavedStateHandleHolder>()

/** The saved-state holder of the activity this component manager belongs to. */
fun ActivityComponentManager.c(): SavedStateHandleHolder =
    synchronized(holders) { holders.getOrPut(this) { SavedStateHandleHolder() } }
