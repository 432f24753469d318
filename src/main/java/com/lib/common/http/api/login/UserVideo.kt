package com.lib.common.http.api.login

/** One video of a user's profile. */
data class UserVideo(val url: String = "")
