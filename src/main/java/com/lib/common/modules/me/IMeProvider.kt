package com.lib.common.modules.me

import auth.LoginCallback

import callback.Callback
import callback.Callback2

import app.dialog.PromoDialog

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LifecycleCoroutineScope

import com.alibaba.android.arouter.facade.template.IProvider
import com.lib.common.entity.ReportData
import com.lib.common.http.api.user.LvCfg
import com.lib.common.viewmodel.PayViewModel
import com.lib.login.LoginActivity
import com.lib.main.ext.ActionRunnable
import com.lib.mine.fragment.MeFragment

import payment.ReportDialog

/**
 * ARouter service for profile, report and login screens.
 */
interface IMeProvider : IProvider {

    fun isBusy(): Boolean
    fun setVisible(visible: Boolean)

    fun setTabIndex(index: Int)
    fun getMeFragment(): MeFragment
    /**
     * Many adjacent Boolean and String parameters share types, so passing them by name avoids
     * silently swapping two values.
     */
    fun startEditProfile(
        activity: Activity?,
        isFromMeById: Boolean,
        promoData: List<*>,
        answerQuestionCount: Int,
        content: String,
        id: String,
        birthDay: String?,
        sex: String?,
        isBlurAvatar: Boolean,
        isAuth: Boolean,
        isHideAnswer: Boolean,
        avatarStoragePath: String,
        payViewModel: PayViewModel,
        isCache: Boolean,
        isAvatarPublic: Boolean,
        blurAvatar: Callback2,
    )


    fun openUserPage(aty: Activity?, userId: Int)

    fun createLevelDialog(
        activity: Activity?,
        cfg: LvCfg?,
        callback: ActionRunnable?
    ): PromoDialog


    fun createReport(context: Context?, lifecycleScope: LifecycleCoroutineScope?,
        userName: String,
        content:ReportData,
        reportCallback: Callback): ReportDialog

    fun handleLogin(aty: LoginActivity, callback: LoginCallback)
}
