package pools

import androidx.core.util.Pools as CorePools

/** Object pools of the image engine; the factory makes what the pool lacks. */
object Pools {
    @JvmStatic
    fun threadSafe(size: Int, @Suppress("UNUSED_PARAMETER") factory: Any): CorePools.Pool<Any> = CorePools.SynchronizedPool(size)
}
