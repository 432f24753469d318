package com.lib.common.net.glide

import C2.r_2

import I0.J_2

import Y0.j_2

import android.content.Context

import androidx.lifecycle.M_2

import com.bumptech.glide.c_2
import com.bumptech.glide.f_2
import com.bumptech.glide.i_2
import com.bumptech.glide.load.DecodeFormat

import l3.e

import okhttp3.OkHttpClient

import x2.d_2

/**
 * Glide module setup. b configures the builder before Glide is created, and E registers components
 * on the registry.
 */
class GlideModule : e(0) {

    override fun b(context: Context, builder: f_2) {
        val appConfig = com.android.billingclient.api.c_2.a
        builder.i = J_2(context, appConfig.c as String, appConfig.b)
        val calculatorBuilder = x2.f_2(context)
        // Both factors must be set before j_2 is built. The sizes read from the calculator are
        // taken only at construction.
        calculatorBuilder.e = 3f
        calculatorBuilder.d = 2f
        val calculator = j_2(calculatorBuilder)
        // The calculator's sizes are converted to Long before being passed on.
        builder.d = w2.f_2(calculator.a.toLong())
        builder.f = d_2(calculator.b.toLong())

        // Default request options: decode as ARGB_8888
        val format = DecodeFormat.PREFER_ARGB_8888
        // The same format object is used for both option keys below, so the two settings cannot
        // diverge.
        O2.g_2.b(format)
        var option = K2.g_2().w(r_2.f, format).w(G2.j_2.a, format) as K2.g_2
        builder.m = M_2(option, 11)

    }

    override fun E(context: Context, glide: c_2, registry: i_2) {
        // Each call creates its own OkHttpClient. It is not shared with any other client in the
        // app.
        val okHttpClient = OkHttpClient()
        registry.j(s2.b_2(okHttpClient))
    }
}
