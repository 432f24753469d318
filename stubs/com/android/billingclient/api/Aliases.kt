// Stand-in for Play Billing: shrunk names that the app's Kotlin code uses for the library types
// BillingResult and ProductDetails.
package com.android.billingclient.api

typealias h_2 = BillingResult
typealias n_2 = ProductDetails
