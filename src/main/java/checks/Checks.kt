package checks

/** Precondition checks that the shrinker moved out of the merged classes. */
object ArgumentChecks {
    @JvmStatic
    fun checkArgument(value: Any?): Any = requireNotNull(value)
}

object StateChecks {
    @JvmStatic
    fun checkState(condition: Boolean, message: String) = check(condition) { message }
}
