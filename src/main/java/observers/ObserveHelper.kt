package observers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Binds a view-model state to a screen's handler for as long as the screen lives. */
object ObserveHelper {
    fun bind(owner: LifecycleOwner, state: LiveData<*>, handler: (Any?) -> Any?) {
        state.observe(owner, Observer<Any?> { handler(it) })
    }
}
