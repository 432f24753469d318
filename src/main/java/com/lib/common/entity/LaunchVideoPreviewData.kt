/*
 * Describes the user a preview screen shows. It crosses screens as one Gson JSON string through
 * JsonParcelable, so a field added here travels without any parcel code.
 */
package com.lib.common.entity

import com.lib.common.http.api.user.UserCountry

/** The user whose videos the preview screens show, handed over as "data_video_preview". */
data class LaunchVideoPreviewData(
    val uid: Int = 0,
    val nickName: String = "",
    val headImage: String = "",
    val age: Int = 0,
    val userCountry: UserCountry? = null,
    val costPer: Int = 0,
    val isRobot: Boolean = false,
    val isNormalUser: Boolean = false,
    val isFollow: Boolean = false,
    val robotType: String = "",
    val apStatus: Int = 0,
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonCreator(LaunchVideoPreviewData::class.java)
    }
}
