package com.lib.common.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * Beans handed between screens travel as their Gson JSON, the same form the server sends them
 * in, so nested beans need no field-by-field parcel code.
 */
abstract class JsonParcelable : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }
}

/** The CREATOR of a [JsonParcelable] bean. */
class JsonCreator<T>(private val type: Class<T>) : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = Gson().fromJson(source.readString(), type)

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(type, size) as Array<T?>
}
