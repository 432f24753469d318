package upload

/** Object-storage uploader whose settings give the public URL prefix of uploaded files. */
interface OssUploader {
    val settings: OssSettings
}
