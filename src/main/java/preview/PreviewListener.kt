package preview

/** Hears the camera permission result of a local preview: the permissions asked, and whether all were granted. */
interface PreviewListener {
    fun onPreviewReady(arrList: ArrayList<*>?, granted: Boolean)
}
