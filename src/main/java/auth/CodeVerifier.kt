package auth

/** Login code-verifier check: isValid(code) holds for 43 to 128 characters of [A-Za-z0-9-._~]. */
object CodeVerifier {
    private val verifier = Regex("^[-._~A-Za-z0-9]{43,128}$")

    @JvmStatic
    fun isValid(code: String?): Boolean = code != null && verifier.matches(code)
}
