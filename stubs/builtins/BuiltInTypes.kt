// Stand-in for kotlin-reflect's built-in types (SwitchFunction's reflect cases, which no app code
// runs).
package builtins

/** Built-in types: kindOf(classifier) is the built-in kind of a classifier, null for others. */
object BuiltInTypes {
    @JvmField
    val DEFAULT_NAME = "kotlin"

    @JvmStatic
    fun kindOf(classifier: Any?): Any? = null
}
