package com.bumptech.glide

/** Builder of Glide's experiment flags: a maps each flag class to its value. */
class h_2 {
    @JvmField
    val a: MutableMap<Class<*>, Any> = HashMap()
}
