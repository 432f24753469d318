package unit

/** What a callback that has no result returns. */
object UnitValue {
    val INSTANCE: UnitValue
        get() = this

    val instance: UnitValue
        get() = this
}
