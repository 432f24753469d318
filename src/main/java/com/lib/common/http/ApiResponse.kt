package com.lib.common.http

/**
 * The server's answer around every result: code 200 carries data, any other code says in msg why
 * the request was refused.
 */
class ApiResponse<T>(val code: Int = 0, val msg: String? = null, val data: T? = null)
