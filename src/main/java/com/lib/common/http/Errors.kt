package com.lib.common.http

/** What a request's onFailure receives. */
object Errors {
    /**
     * code is the server's code, or -1 when no answer could be read; errorMessage is the text to
     * show the user, message the detail for reports.
     */
    class NetworkError(val code: Int, val errorMessage: String, message: String?) : Exception(message)
}
