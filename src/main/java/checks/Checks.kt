package checks

/** Precondition checks that the merged classes call. */
object ArgumentChecks {
    @JvmStatic
    fun checkArgument(value: Any?): Any = requireNotNull(value)
}

object StateChecks {
    @JvmStatic
    fun checkState(condition: Boolean, message: String) = check(condition) { message }
}
