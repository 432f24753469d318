package androidx.media3.common

/** MIME type helpers: i the track type of a MIME type, j and b the video and audio MIME types in a codecs string. */
object E_2 {
    @JvmStatic
    fun i(mimeType: String?): Int = MimeTypes.getTrackType(mimeType)

    @JvmStatic
    fun j(codecs: String?): String? = MimeTypes.getVideoMediaMimeType(codecs)

    @JvmStatic
    fun b(codecs: String?): String? = MimeTypes.getAudioMediaMimeType(codecs)
}
