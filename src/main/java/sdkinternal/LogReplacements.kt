package sdkinternal

/** Strings that log lines replace, such as access tokens. */
object LogReplacements {
    @JvmField
    val replacements = HashMap<String, String>()
}
