package com.masti.meet.oss

import android.os.Parcel
import android.os.Parcelable
import androidx.media3.common.ParcelableFactory

/** One file handed to the OSS uploader, and how its upload went. */
data class UploadFileInfo(
    val filePath: String?,
    val objectName: String?,
    val url: String?,
    val size: Long,
    val progress: Int,
    val uploadTime: Long,
    val error: Throwable?,
) : Parcelable {
    override fun describeContents(): Int = 0

    // ParcelableFactory(11) reads the fields back in this order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filePath)
        dest.writeString(objectName)
        dest.writeString(url)
        dest.writeLong(size)
        dest.writeInt(progress)
        dest.writeLong(uploadTime)
        dest.writeSerializable(error)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any> = ParcelableFactory(11)
    }
}
