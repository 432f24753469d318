package com.lib.main.ext

import com.lib.common.manager.UserInfoManager
import com.lib.main.MainActivity
import java.util.concurrent.atomic.AtomicBoolean

object TopMessageUtil {
    @JvmField
    val showing = AtomicBoolean(false)

    /** Loads the user's basic info and shows it with [title] in the top message overlay. */
    @JvmStatic
    fun showMessage(userId: Int, activity: MainActivity, title: String) {
        // userId is both the user looked up and the value handed to the overlay's button action.
        // Nothing appears unless the lookup yields a non-null user.
        UserInfoManager.getSimpleUserByIdAsync(MainActivityCallback(userId, activity, title), userId)
    }
}
