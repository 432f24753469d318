package com.lib.common.http.api.login

/** The answer to a login: the session token and the signed-in user. */
data class LoginUserBean(
    val srvToken: SrvToken = SrvToken(),
    val user: UserInfo = UserInfo(),
) {
    data class SrvToken(val token: String = "")
}
