/*
 * Adapts a Kotlin function to a LiveData Observer; both kind branches behave the same, forwarding
 * each value and exposing the same function. Equality and hashCode depend only on the wrapped
 * function, so two wrappers around one function are equal whatever their kind.
 */
package com.lib.connect.fragment

import androidx.lifecycle.Observer

// Observer that forwards each value to the wrapped function
class ObserverWrapper(@JvmField val observer: (Any?) -> Any?, val kind: Int) :
    Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                observer.invoke(data)
            }

            else -> {
                observer.invoke(data)
            }
        }
    }

    fun getObserver(): (Any?) -> Any? {
        return when (kind) {
            0 -> {
                observer
            }

            else -> {
                observer
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        var res: Boolean
        if (other is Observer<*> && other is ObserverWrapper) {
            // Compared with the function's own equals, which keeps the result consistent with
            // hashCode below, since that also uses only observer.
            res = observer == other.getObserver()
        } else {
            res = false
        }
        return res
    }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> {
                observer.hashCode()
            }

            else -> {
                observer.hashCode()
            }
        }
    }
}
