package builtins

/** Built-in types: kindOf(classifier) is the built-in kind of a classifier, null for others. */
object BuiltInTypes {
    @JvmField
    val DEFAULT_NAME = "kotlin"

    @JvmStatic
    fun kindOf(classifier: Any?): Any? = null
}
