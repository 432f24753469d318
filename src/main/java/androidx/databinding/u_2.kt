package androidx.databinding

import com.lib.main.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The main screen's collector of the app config (kind 2): each new config
 * shows or hides the nearby tab again, since the tab depends on the mode the config sets.
 */
class u_2(private val activity: MainActivity, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        activity.binding.tabBar.updateNearbyTabVisible()
    }
}
