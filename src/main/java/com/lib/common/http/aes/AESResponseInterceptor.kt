package com.lib.common.http.aes

import android.util.Base64
import com.lib.common.http.ApiSettings
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The server sends each answer, and each push payload, encoded: Base64 of a 16-byte IV followed by
 * the AES/CBC/PKCS5Padding encryption of the UTF-8 JSON. This turns an answer back into its JSON.
 */
class AESResponseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body
        if (!response.isSuccessful || body == null) return response
        val json = decrypt(body.string())
        return response.newBuilder()
            .body(json.toResponseBody("application/json; charset=utf-8".toMediaType()))
            .build()
    }

    companion object {
        fun decrypt(text: String): String {
            val bytes = Base64.decode(text.trim(), Base64.DEFAULT)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(ApiSettings.key.toByteArray(Charsets.UTF_8), "AES"),
                IvParameterSpec(bytes, 0, 16)
            )
            return String(cipher.doFinal(bytes, 16, bytes.size - 16), Charsets.UTF_8)
        }
    }
}
