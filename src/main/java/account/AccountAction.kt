package account

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.lib.login.LoginActivity
import helper.SpHelper

/**
 * The account prompts' confirm step (PromptDialog's callback). 24: on the login screen, the
 * account whose deletion is pending is restored and the login goes on. 25: from the settings, the
 * signed-in account is deleted: the deletion stays pending until a login restores it, the session
 * ends and the login screen replaces every other screen.
 */
class AccountAction(val activity: Activity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 24) {
            val loginActivity = activity as LoginActivity
            SpHelper.putBoolean("key_delete_account", false)
            loginActivity.viewModelDelegate.value.login(
                loginActivity.binding.accountInput.text.toString(),
                loginActivity.binding.passwordInput.text.toString()
            )
        } else {
            // Every screen ends first, so none answers the ended session (the main screen would
            // start the launcher over the login)
            ActivityUtils.finishAllActivities()
            SpHelper.putBoolean("key_delete_account", true)
            SpHelper.putString("key_token", "")
            ARouter.getInstance().build("/login/login")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(activity)
        }
        return Unit
    }
}
