package extensions

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.lib.common.entity.ReportData
import com.lib.common.modules.me.IMeProvider
import com.lib.common.viewmodel.PayViewModel

/**
 * The default-argument forms of two IMeProvider calls: the last callback is left at its default,
 * which does nothing.
 */

/** The report dialog; nothing more runs when it is dismissed. */
fun IMeProvider.createReport(context: Context, scope: LifecycleCoroutineScope, source: String, data: ReportData) =
    createReport(context, scope, source, data) {}

/** The pay sheet. */
fun IMeProvider.startEditProfile(
    activity: Activity, isFromMeById: Boolean, promoData: List<*>, answerQuestionCount: Int,
    content: String, id: String, birthDay: String, sex: String, isBlurAvatar: Boolean,
    isAuth: Boolean, isHideAnswer: Boolean, avatarStoragePath: String, payViewModel: PayViewModel,
    isCache: Boolean, isAvatarPublic: Boolean
) = startEditProfile(
    activity, isFromMeById, promoData, answerQuestionCount, content, id, birthDay, sex,
    isBlurAvatar, isAuth, isHideAnswer, avatarStoragePath, payViewModel, isCache, isAvatarPublic
) {}
