package com.lib.common.kotlin_ext

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RequiresApi
import app.core.AppContext

fun Context.layoutInflater(): LayoutInflater = LayoutInflater.from(this)

val Context.layoutInflater: LayoutInflater
    get() = layoutInflater()

val View.layoutInflater: LayoutInflater
    get() = context.layoutInflater()

fun Context.inflater(): LayoutInflater = layoutInflater()

fun View.viewInflater(): LayoutInflater = context.layoutInflater()

fun setViewHeight(height: Int, view: View) {
    val params = view.layoutParams ?: return
    params.height = height
    view.layoutParams = params
}

/** A rounded badge: blue for men (sex 1), pink for everyone else, as the gender icon reads it. */
fun setGenderBackground(sex: Int, view: View) {
    view.background = GradientDrawable().apply {
        cornerRadius = view.resources.displayMetrics.density * 8
        setColor(if (sex == 1) Color.parseColor("#4A90E2") else Color.parseColor("#FF6FA5"))
    }
}

/** The channel the push notifications are posted to ("push_channel"), named after the app. */
@RequiresApi(Build.VERSION_CODES.O)
fun createPushChannel(): NotificationChannel {
    val context = AppContext.context
    val name = context.applicationInfo.loadLabel(context.packageManager)
    return NotificationChannel("push_channel", name, NotificationManager.IMPORTANCE_HIGH)
}
