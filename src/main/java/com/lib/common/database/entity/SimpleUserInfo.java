package com.lib.common.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The few user fields the chat list and banners need, kept in the simple_user_info table. The
 * fields carry the column names; the getters give the names the screens read.
 */
@Entity(tableName = "simple_user_info")
public class SimpleUserInfo {
    @PrimaryKey
    public int UID;
    public int ApStatus;
    @NonNull
    public String HeadImage;
    @NonNull
    public String NickName;
    public int UserNumber;

    public SimpleUserInfo(int UID, int ApStatus, @NonNull String HeadImage, @NonNull String NickName, int UserNumber) {
        this.UID = UID;
        this.ApStatus = ApStatus;
        this.HeadImage = HeadImage;
        this.NickName = NickName;
        this.UserNumber = UserNumber;
    }

    public int getApStatus() {
        return ApStatus;
    }

    @NonNull
    public String getHeadImage() {
        return HeadImage;
    }

    @NonNull
    public String getNickName() {
        return NickName;
    }
}
