package com.lib.connect.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.member.sign.OrderDetailBinding

// The search page's views under the names its code reads them by; the binding keeps the layout's.

val OrderDetailBinding.viewMatchDefault: ImageView get() = thumbnail

val OrderDetailBinding.textMatchSearchTitle: TextView get() = quantityText

val OrderDetailBinding.textMatchStartParent: View get() = footerLayout

val OrderDetailBinding.textMatchStartHint: TextView get() = statusText

val OrderDetailBinding.viewMatchStarting: View get() = optionsLayout

/** The start hint is the start button. */
val OrderDetailBinding.buttonStartMatch: TextView get() = statusText

val OrderDetailBinding.textMatchCost: TextView get() = nameText

val OrderDetailBinding.textCardNum: TextView get() = priceText
