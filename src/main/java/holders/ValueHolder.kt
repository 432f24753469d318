package holders

/** Holds delegated property values by index. */
class ValueHolder {
    @JvmField
    val values = ArrayList<Any?>()
}
