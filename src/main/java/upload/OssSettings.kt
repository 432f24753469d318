package upload

/** Object-storage settings read by the upload callback. */
interface OssSettings {
    fun urlPrefix(): String
}
