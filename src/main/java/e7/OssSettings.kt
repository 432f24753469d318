package e7

/** Object-storage settings read by the upload callback. */
interface OssSettings {
    fun urlPrefix(): String
}
