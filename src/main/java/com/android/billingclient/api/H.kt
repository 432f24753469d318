package com.android.billingclient.api

import android.view.View

/** The extension form of b_2.H that Kotlin callers import by name. */
fun View.H(visible: Boolean) = b_2.H(this, visible)
