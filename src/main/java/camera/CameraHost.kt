package camera

/** A camera: callbacks holds its capture callbacks, b the set and c each one's executor. */
class CameraHost {
    @JvmField
    val callbacks = Callbacks()

    class Callbacks {
        @JvmField
        val b: MutableSet<Any?> = HashSet()

        @JvmField
        val c = android.util.ArrayMap<Any?, Any?>()
    }
}
