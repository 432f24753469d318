package com.lib.common.utils

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Request bodies: the map's entries as one JSON object (entries with a null value are left out). */
object RequestUtils {
    private val gson = Gson()
    private val json = "application/json; charset=utf-8".toMediaType()

    fun toRequestBody(params: Map<String, *>): RequestBody = gson.toJson(params).toRequestBody(json)
}

// The callers' other names for the same body
object RequestBodies {
    fun create(params: Map<String, *>) = RequestUtils.toRequestBody(params)
}

object RequestBodyUtils {
    fun fromMap(params: Map<String, *>) = RequestUtils.toRequestBody(params)
}

object RequestBodyFactory {
    @JvmStatic
    fun create(params: Map<String, *>) = RequestUtils.toRequestBody(params)
}

fun Map<String, *>.toRequestBody() = RequestUtils.toRequestBody(this)

fun Map<String, *>.toBody() = RequestUtils.toRequestBody(this)
