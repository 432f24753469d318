package com.lib.common.kotlin_ext

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads a url, path or resource into this view, showing placeholder until it is there. */
fun ImageView.loadImage(data: Any?, placeholder: Int = 0) {
    val request = Glide.with(this).load(data)
    (if (placeholder != 0) request.placeholder(placeholder).error(placeholder) else request).into(this)
}

fun ImageView.loadImageUrl(url: String?, placeholder: Int = 0) = loadImage(url, placeholder)

fun ImageView.loadImageRes(resId: Int) = loadImage(resId)
