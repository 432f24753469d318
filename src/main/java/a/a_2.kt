package a

/** Login code-verifier check: z(code) holds for 43 to 128 characters of [A-Za-z0-9-._~]. */
object a_2 {
    private val verifier = Regex("^[-._~A-Za-z0-9]{43,128}$")

    @JvmStatic
    fun z(code: String?): Boolean = code != null && verifier.matches(code)
}
