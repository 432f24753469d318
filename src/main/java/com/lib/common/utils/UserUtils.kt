package com.lib.common.utils

import com.google.gson.Gson
import com.lib.base.ext.appScope
import com.lib.common.http.api.login.UserInfo
import com.lib.common.http.getAPI
import helper.SpHelper
import kotlinx.coroutines.launch

/**
 * The signed-in user. It is kept in prefs as JSON under key_user_info and read once into memory;
 * every change goes through [saveUser] so that both stay the same.
 */
object UserUtils {
    private const val KEY_USER = "key_user_info"

    private var user: UserInfo? = null

    /** The signed-in user; before sign-in an empty user (uid 0). */
    @JvmStatic
    fun getUserInfo(): UserInfo {
        user?.let { return it }
        val stored = runCatching {
            Gson().fromJson(SpHelper.getString(KEY_USER, "") ?: "", UserInfo::class.java)
        }.getOrNull() ?: UserInfo()
        user = stored
        return stored
    }

    @JvmStatic
    fun getUser() = getUserInfo()

    @JvmStatic
    fun currentUser() = getUserInfo()

    @JvmStatic
    fun getUserId(): Int = getUserInfo().uid

    @JvmStatic
    fun getUid() = getUserId()

    @JvmStatic
    fun selfUid() = getUserId()

    @JvmStatic
    fun isSelf(uid: String) = uid == getUserId().toString()

    @JvmStatic
    fun isLogin() = !SpHelper.getString("key_token", "").isNullOrEmpty()

    @JvmStatic
    fun getAvatar() = getUserInfo().headImage

    /** Anchors answer calls and are paid for them; they see no nearby tab and match for free. */
    @JvmStatic
    fun isAnchor() = getUserInfo().isAnchor

    @JvmStatic
    fun isAnchorMode() = isAnchor()

    /** A normal user pays for each match (with coins or a match card). */
    @JvmStatic
    fun needsMatchPayment() = !isAnchor()

    /** Users who have paid before get the quick recharge prompt; others the full recharge page. */
    @JvmStatic
    fun hasRecharged() = getUserInfo().rechargeTimes > 0

    @JvmStatic
    fun isRechargeEnabled() = hasRecharged()

    @JvmStatic
    fun isVip() = getUserInfo().isVip

    /** A free call card replaces the coins of one call. */
    @JvmStatic
    fun isFreeCardEnabled() = getUserInfo().hasLiveCard

    /** The price of a call is shown to whoever pays it: a normal user without a free card. */
    @JvmStatic
    fun isCostVisible() = needsMatchPayment() && !getUserInfo().hasLiveCard

    /** Gifts are sent by normal users; anchors receive them. */
    @JvmStatic
    fun isGiftEnabled() = needsMatchPayment()

    /** Whether the balance covers [cost]; a balance equal to the cost is enough. */
    @JvmStatic
    fun hasEnoughCoins(cost: Int) = getUserInfo().coinBalance >= cost

    @JvmStatic
    fun isBalanceEnough(cost: Int) = hasEnoughCoins(cost)

    @JvmStatic
    fun hasEnoughCoin(cost: Int) = hasEnoughCoins(cost)

    /** Server paths of files are relative to the OSS file url; local and full urls stay as they are. */
    @JvmStatic
    fun toFullUrl(path: String): String {
        if (path.isEmpty() || path.startsWith("http") || path.startsWith("/storage/") || java.io.File(path).isFile) return path
        val base = ConfigUtil.ossFileUrl.trimEnd('/')
        return if (base.isEmpty()) path else base + "/" + path.trimStart('/')
    }

    @JvmStatic
    fun resolveUrl(path: String) = toFullUrl(path)

    @JvmStatic
    fun getFullUrl(path: String) = toFullUrl(path)

    @JvmStatic
    fun saveUser(userInfo: UserInfo) {
        user = userInfo
        SpHelper.putString(KEY_USER, Gson().toJson(userInfo))
        // The uid that reports are tied to (ChannelReportUtil sends the channel once it is set).
        SpHelper.putInt(userInfo.uid, "DATA_REPORT_UID")
    }

    @JvmStatic
    fun updateUserInfo(userInfo: UserInfo) = saveUser(userInfo)

    @JvmStatic
    fun updateCoin(coin: Int) {
        val userInfo = getUserInfo()
        userInfo.coinBalance = coin
        saveUser(userInfo)
    }

    /**
     * Asks the server to let a robot reach the user: after a call ("callreceive") or a message
     * ("IM") to [uid]. Failures are dropped; nothing waits for the answer.
     */
    @JvmStatic
    fun triggerRobot(type: String, uid: String) {
        appScope().launch {
            runCatching { getAPI().triggerRobot(mapOf("type" to type, "uid" to uid).toRequestBody()) }
        }
    }
}

/** Short form of [UserUtils.toFullUrl]. */
fun String.toFullUrl() = UserUtils.toFullUrl(this)
