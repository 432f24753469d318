// Stand-in for the app's server, which can't be had: a plain HTTP server on 127.0.0.1 that answers
// the endpoints of com.lib.common.http.ApiService from an in-memory StubState seeded from
// stubs/stubserver/seed.json (or the file named by meet.stub.data). Each answer is {code, msg, data},
// encoded as the app's AESResponseInterceptor reads it.
package stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object StubServer {
    private var http: HttpServer? = null
    lateinit var baseUrl: String
        private set
    lateinit var state: StubState
        private set

    /**
     * Starts the server once on a free port and points the app's settings at it:
     * meet.api.baseUrl, and meet.api.key (kept when already set). Returns the base URL.
     */
    @Synchronized
    fun start(): String {
        // A Robolectric sandbox of another config runs its own copy of this object and its own server:
        // point the settings back at this one
        if (http != null) return baseUrl.also { System.setProperty("meet.api.baseUrl", it) }
        val key = System.getProperty("meet.api.key") ?: randomKey()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        baseUrl = "http://127.0.0.1:${server.address.port}/"
        reset()
        server.createContext("/") { exchange ->
            try {
                answer(exchange, key)
            } finally {
                exchange.close()
            }
        }
        server.start()
        http = server
        System.setProperty("meet.api.baseUrl", baseUrl)
        System.setProperty("meet.api.key", key)
        return baseUrl
    }

    /** Back to the data file's state, as the server starts. */
    @Synchronized
    fun reset() {
        val seed = File(System.getProperty("meet.stub.data", "stubs/stubserver/seed.json")).readText()
        if (::state.isInitialized) state.close()
        // Media addresses in the data file point at this server
        state = StubState(JsonParser.parseString(seed.replace("{server}", baseUrl)).asJsonObject, baseUrl)
    }

    private fun answer(exchange: HttpExchange, key: String) {
        // No media is served: pictures and clips fall back to their placeholders
        if (exchange.requestURI.path.startsWith("/files/")) return exchange.sendResponseHeaders(404, -1)
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }.associate {
            val (name, value) = it.split('=', limit = 2)
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        val reply = state.handle(exchange.requestURI.path.removePrefix("/"), query, body)
        val bytes = encrypt(reply.toString(), key).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "text/plain; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** Base64 of a random IV and the AES/CBC/PKCS5Padding encryption of the text. */
    fun encrypt(text: String, key: String): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"), IvParameterSpec(iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(text.toByteArray(Charsets.UTF_8)))
    }

    private fun randomKey(): String {
        val letters = "abcdefghijklmnopqrstuvwxyz0123456789"
        val random = SecureRandom()
        return String(CharArray(16) { letters[random.nextInt(letters.length)] })
    }
}
