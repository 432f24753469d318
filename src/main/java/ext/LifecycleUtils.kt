package ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import extensions.observe

/** The match page's name for extensions.observe. */
object LifecycleUtils {
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, fn: (T) -> Any?) = owner.observe(liveData, fn)
}
