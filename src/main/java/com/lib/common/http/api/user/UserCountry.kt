package com.lib.common.http.api.user

/** A user's country: iso picks the flag, en is the name shown. */
data class UserCountry(
    val iso: String = "",
    val en: String = "",
)
