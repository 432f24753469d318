package ta

/** Told the source path and the compressed file (null when compression failed). */
interface CompressListener {
    fun onResult(source: String?, result: String?)
}
