package com.lib.common.http

import android.os.Build
import app.core.AppContext
import helper.SpHelper
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the app's common parameters, and the login token once there is one, to each request's query. */
class QueryParameterInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder()
        createParams().forEach { (name, value) -> url.addQueryParameter(name, value) }
        return chain.proceed(request.newBuilder().url(url.build()).build())
    }

    companion object {
        /** What identifies the app and the device: the same for every request. */
        fun createBaseParams(): Map<String, String> = AppContext.context.let { context ->
            mapOf(
                "pkg" to context.packageName,
                "app_version" to (context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""),
                // 2 is Android, as in the order body
                "platform" to "2",
                "os_version" to "${Build.VERSION.SDK_INT}",
                "device_type" to "${Build.MANUFACTURER} ${Build.MODEL}",
            )
        }

        /** The base parameters and the token stored at login (empty before it). */
        fun createParams(): Map<String, String> =
            createBaseParams() + ("token" to (SpHelper.getString("key_token", "") ?: ""))
    }
}
