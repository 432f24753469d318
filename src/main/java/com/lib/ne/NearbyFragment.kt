package com.lib.ne

import android.view.View
import androidx.fragment.app.activityViewModels
import app.callbacks.ActionCallback
import app.callbacks.ProviderSupplier
import com.lib.common.component.BaseFragment
import com.lib.common.component.ComponentHelper
import com.lib.common.http.api.login.UserInfo
import com.lib.common.viewmodel.MainViewModel
import com.lib.common.viewmodel.getMatchRobotRequest
import com.lib.main.R
import com.lib.ne.widget.NearbyHeadView

/**
 * The nearby tab: the heads of users to meet float in one after another (NearbyFragmentRunnable);
 * a tap on one starts a match with that user.
 */
class NearbyFragment : BaseFragment() {
    private val mainViewModel: MainViewModel by activityViewModels()
    lateinit var viewBinding: NearbyBinding

    /** The users whose heads are shown, in turn. */
    var users: List<UserInfo> = emptyList()

    // Heads that have floated out are shown again rather than built anew.
    private val heads = lazy(ProviderSupplier(0))

    @Suppress("UNCHECKED_CAST")
    val headPool get() = heads.value as MutableList<NearbyHeadView>

    override fun getLayoutId(): Int = R.layout.nearby

    override fun onViewCreated(view: View) {
        viewBinding = NearbyBinding.bind(view)
    }

    override fun onLoadStart() {
        ComponentHelper.request(mainViewModel, { getMatchRobotRequest() }, onSuccess = { robots, _ ->
            users = robots.user_infos.orEmpty()
            ActionCallback(this, 12).invoke(users)
        })
    }
}
