package com.facebook.login

/** Marker of a login-flow callback. */
interface t
