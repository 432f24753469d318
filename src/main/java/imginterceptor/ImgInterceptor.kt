package imginterceptor

/** Rewrites an image url before it loads (a relative server path into a full url, ...). */
fun interface ImgInterceptor {
    fun intercept(url: String): String
}
