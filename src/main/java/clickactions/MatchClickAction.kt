package clickactions

import com.alibaba.android.arouter.facade.Postcard
import com.lib.common.http.api.login.UserInfo
import com.lib.common.utils.UserUtils
import com.lib.connect.fragment.MatchSearchFragment

/**
 * Callbacks of the match tab's start and of the nearby heads. Kind 4 fills the membership offer
 * opened from a nearby head with that user; kind 13 gets the user reloaded by the start tap, keeps
 * it and starts the search, which checks the permissions and the coins first.
 */
class MatchClickAction(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            4 -> {
                val user = target as UserInfo
                val postcard = p as Postcard
                postcard.withString("data_uid", user.uid.toString())
                postcard.withBoolean("data_is_robot", user.isRobot)
                postcard.withString("data_robot_type", user.botType)
            }

            else -> {
                val fragment = target as MatchSearchFragment
                UserUtils.saveUser(p as UserInfo)
                // The answer may come after the page has gone
                if (fragment.view != null) fragment.checkPermissionAndSearch()
            }
        }
    }
}
