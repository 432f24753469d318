/*
 * Keeps a process-wide set of anchor ids and, after init, polls their status on the IO dispatcher
 * every three seconds while the app is in the foreground. addAnchors grows the set, and init also
 * subscribes ActionHandler(3) to an event channel.
 */
package com.lib.anchor

import app.routing.ActionHandler
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lib.anchor.viewmodel.AnchorViewModel
import com.lib.common.utils.EventBus
import logging.AppConfig
import app.callbacks.ProviderSupplier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AnchorStatusManager {

    /**
     * Built on first read of anchorSet.
     */
    val anchorUids: Lazy<HashSet<Any>> = lazy(ProviderSupplier(3)) as Lazy<HashSet<Any>>

    var activity: AppCompatActivity? = null
    var running: Boolean = false
    val anchorSet: HashSet<Any>
        get() = anchorUids.value
    var viewModel: AnchorViewModel? = null

    /**
     * The set drops duplicates; the log shows the whole set and its size after each add.
     */
    fun addAnchors(uidList: List<Any>) {
        anchorSet.addAll(uidList)
        AppConfig.log("anchorList:$anchorSet,size:${anchorSet.size}")
    }

    /**
     * Each call replaces activity and viewModel and starts another loop; earlier loops go on while
     * running is true and their scope lives.
     */
    fun init(activity: AppCompatActivity) {
        this.activity = activity
        viewModel = ViewModelProvider(activity).get(AnchorViewModel::class.java)
        running = true
        // 定时查询在直播
        this.activity?.let { activity ->
            activity.lifecycleScope.launch(Dispatchers.IO) {
                while (running) {
                    // An empty set or a background app skips the query, but the 3000 ms wait still
                    // runs before the next check.
                    if (anchorSet.isNotEmpty() && com.blankj.utilcode.util.AppUtils.isAppForeground()) {
                        viewModel?.queryAnchorStatus(anchorSet, ActionHandler(2))
                    }
                    delay(3000L)
                }
            }
        }

        // 监听需要查询的list
        this.activity?.let {
            EventBus.instance.channel("event_anchor_info_im_list").observe(it.lifecycleScope, ActionHandler(3))
        }
    }
}
