package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Hands each value of liveData to fn while this owner lives. */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, fn: (T) -> Any?) {
    liveData.observe(this) { fn(it) }
}
