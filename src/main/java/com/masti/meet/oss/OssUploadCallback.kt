package com.masti.meet.oss

/** Told the public URL of an uploaded file, or the failure. */
interface OssUploadCallback {
    fun onUploadSucceeded(url: String)

    fun onUploadFailed(error: Exception)
}
