package com.lib.common.activity.preview

import android.os.Parcel
import android.os.Parcelable
import androidx.media3.common.ParcelableFactory

/** The picture the full-screen preview shows. */
data class AppPreviewBean(val url: String?) : Parcelable {
    override fun describeContents(): Int = 0

    // ParcelableFactory(12) reads the url back.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any> = ParcelableFactory(12)
    }
}
