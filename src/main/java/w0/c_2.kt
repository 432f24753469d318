@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w0

import androidx.lifecycle.viewmodel.CreationExtras

/** Mutable creation extras: entries put in a win over the initial extras. */
class c_2(private val initial: CreationExtras) : CreationExtras() {
    @JvmField
    val a: MutableMap<CreationExtras.Key<*>, Any?> = LinkedHashMap()

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: CreationExtras.Key<T>): T? = if (a.containsKey(key)) a[key] as T? else initial[key]
}
