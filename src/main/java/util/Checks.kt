package util

/** checkState(condition) throws when the condition is false. */
object Checks {
    @JvmStatic
    fun checkState(condition: Boolean) {
        check(condition)
    }
}
