package com.facebook.login

/** Login result helper: c(...) builds an error result with no error code. */
object z_2 {
    @JvmStatic
    fun c(
        companion: LoginClient.Result.Companion,
        request: LoginClient.Request?,
        errorType: String?,
        errorDescription: String?
    ): LoginClient.Result = companion.createErrorResult(request, errorType, errorDescription)
}
