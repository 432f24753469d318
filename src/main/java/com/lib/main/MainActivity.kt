/*
 * Runs the app's main screen: a tab bar over tab pages, a top message banner, and a music player,
 * all wired to a main view model and to many named event-bus channels. The launch intent and every
 * later one from onNewIntent go through handleIntent. handleIntent reports push opens, routes
 * sign-in or chat actions, and passes the id on to the view model. Timestamps taken in onCreate,
 * setupView and the first onStart produce two timing reports. A component manager is built lazily
 * under a lock and shared by componentObject and setupOnCreate.
 */
package com.lib.main

import android.app.Dialog
import app.billing.ActionInvoker
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import router.Routes
import androidx.activity.viewModels
import androidx.appcompat.app.n_2
import androidx.camera.lifecycle.d_2
import androidx.databinding.u_2
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.c
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.callbacks.ClickDispatcher
import app.tabs.MainTabsSetup
import app.tabs.TabManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.firebase.messaging.FirebaseMessaging
import com.lib.anchor.AnchorStatusManager
import com.lib.anchor.ext.AnchorLambda
import com.lib.anchor.viewmodel.AnchorViewModel
import com.lib.common.component.BaseActivity
import com.lib.common.controller.CommonMusicPlayerController
import com.lib.common.entity.LiveUser
import com.lib.common.http.api.sign.SignData
import com.lib.common.modules.match.IMatchProvider
import com.lib.common.rong.RongYunUtils
import com.lib.common.tab.MainTab
import com.lib.common.utils.ConfigUtil
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.EventBus
import com.lib.common.utils.PermissionUtils
import com.lib.common.viewmodel.CommonViewModel
import com.lib.common.viewmodel.MainViewModel
import com.lib.common.viewmodel.PayViewModel
import com.lib.connect.fragment.ObserverWrapper
import com.lib.main.ext.ArgsActionLambda
import com.lib.main.ext.MainActivityObserver
import com.lib.main.ext.PurchaseObserver
import component.ComponentHolder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import ui.layout.MainBinding
import di.ViewModelFactories
import dialog.PermissionDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.NavigationListener
import observers.ObserveHelper
import permissioncheck.PermissionArrays
import permissioncheck.PermissionChecker
import rtc.AgoraManager
import helper.SpHelper
import tasks.AppTask
import kotlin.jvm.internal.Ref

@Route(path = "/app/main")
class MainActivity : BaseActivity(), NavigationListener, ComponentHolder {
    private val viewModel by viewModels<MainViewModel>()
    val sharedViewModel by viewModels<PayViewModel>()
    private val commonViewModel by viewModels<CommonViewModel>()
    private val anchorViewModel by viewModels<AnchorViewModel>()

    private var extrasHolder : SavedStateHandleHolder? = null

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    /**
     * Becomes true after the first onStart, so the start-time report is sent at most once per
     * activity instance.
     */
    private var hasStarted = false
    /**
     * start is stamped in onCreate and viewInitTime in setupView; their differences feed the
     * mainInitView and mainOnStart reports.
     */
    private var viewInitTime = 0L
    private var start = 0L
    /** The popup shown last, dismissed when the app goes to the background. */
    @JvmField
    var shownDialog: Dialog? = null
    private val lock = Any()

    var pendingUpdate = true
    private var injected = false
    /**
     * Filled from the intent extra of the same name by the router's injector; it stays empty when
     * extras are absent.
     */
    @JvmField @Autowired(name = "data_from_source")
    var dataFromSource = ""

    /**
     * Inflated on first access and then reused, so setContentView in setupView and every later
     * binding read share one view tree.
     */
    val binding by lazy { MainBinding.inflate(layoutInflater) }
    val musicPlayerController by lazy { CommonMusicPlayerController() }

    /** The new-message banner, the screen's root that it slides into, and its pending hides. */
    val overlayLayout: View by lazy { layoutInflater.inflate(R.layout.main_top_message, null) }
    val rootLayout: ViewGroup get() = binding.rootView
    val delayedTasks = ArrayList<Runnable>()

    /** The five tab pages, registered when the bar first selects one. */
    val mainTabsSetup by lazy { MainTabsSetup(this, TabManager(supportFragmentManager)) }

    /**
     * Built once, so onCreate adds and onDestroy removes the same instance from the shared
     * listener list.
     */
    private val foregroundListener by lazy { AppForegroundListener(this) }

    /**
     * Creates the component manager on first call through componentManager, then returns its
     * generated component.
     */
    override fun componentObject(): Any = componentManager().generatedComponent()

    /**
     * Routes the by viewModels delegates above through ViewModelFactories' activity factory, which
     * wraps the default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.activityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Starts data loading, collects config changes, fetches the messaging token, handles the
     * launch intent and, on the first run only, may offer the permission dialog.
     */
    override fun initData() {
        val mainViewModel = viewModel
        mainViewModel.requestCombine(ActionInvoker(mainViewModel, 12))
        mainViewModel.loadData()
        lifecycleScope.launch {
            // repeatOnLifecycle cancels this collection when the activity is destroyed and
            // restarts it whenever the lifecycle reaches CREATED again.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                ConfigUtil.configFlow.collect(u_2(this@MainActivity, 2))
            }
        }
        AnchorStatusManager.init(this)
        val tokenCallback = MainCallback(this, 0)
        FirebaseMessaging.getInstance().token.addOnCompleteListener(d_2(tokenCallback))
        // The launch intent takes the same path as intents delivered later to onNewIntent.
        handleIntent(intent)
        // The permission dialog is offered only once, on the first start
        if (!SpHelper.getBoolean("IS_FIRST_REGISTER_FOR_PERMISSION", false)) {
            // One missing group is enough to show the dialog; for example, basic and optional
            // permissions granted with camera denied still shows it.
            if (!PermissionUtils.hasBasicPermissions(this) || !PermissionUtils.hasOptionalPermissions(this) ||
                !PermissionChecker.hasPermissions(this, PermissionArrays.asList(arrayOf("android.permission.CAMERA")))
            ) {
                PermissionDialog(this, true).show()
            }
            // The flag is saved whether or not the dialog appeared, so a user who had already
            // granted everything is never asked later either.
            SpHelper.putBoolean("IS_FIRST_REGISTER_FOR_PERMISSION", true)
        }
    }

    override fun bindListeners() {
        EventBus.instance.channel("event_login_success").observe(lifecycleScope, MainEventCallback(0))
        val entryView = binding.tabContainer
        entryView.setOnClickListener(ClickDispatcher(17, entryView, this))
    }

    /**
     * Example: onCreate at 1000 ms and this method at 1350 ms reports mainInitView with time 350.
     */
    override fun setupView() {
        viewInitTime = System.currentTimeMillis()
        DataReportUtil.instance.report(mapOf("action" to "mainInitView", "time" to (viewInitTime - start)))
        musicPlayerController.playSwitch = false
        setContentView(binding.rootView)
        binding.tabBar.setOnNavigationListener(this@MainActivity)
        // The Match tab is selected first.
        binding.tabBar.setPosition(MainTab.Match.ordinal)
        // A shared holder passed to the anchor-level handler below; its element starts as null.
        val anchorLevelRef = Ref.ObjectRef<Any?>()
        ObserveHelper.bind(this, viewModel.userState, MainActivityObserver(this@MainActivity, 4))
        ObserveHelper.bind(this, viewModel.abConfigLiveData, MainActivityObserver(this@MainActivity, 6))
        ObserveHelper.bind(this, viewModel.messageState, MainActivityObserver(this@MainActivity, 14))
        ObserveHelper.bind(this, viewModel.badgeState, MainActivityObserver(this@MainActivity, 16))
        ObserveHelper.bind(this, viewModel.eventState, MainEventCallback(2))
        // Both sign LiveDatas wrap their observer in ObserverWrapper; handleIntent also reads the
        // latest signListLiveData value for action type 1.
        viewModel.signListLiveData.observe(this,
            ObserverWrapper(MainActivityObserver(this@MainActivity, 17), 1)
        )
        viewModel.signRewardLiveData.observe(this,
            ObserverWrapper(MainActivityObserver(this@MainActivity, 18), 1)
        )
        musicPlayerController.player().apply {
            enabled = false
            mediaPlayer().setLooping(false)
        }
        // match_search_over and event_match_over get handlers built with the same argument, 20.
        EventBus.instance.channel("match_search_begin").observe(lifecycleScope, MainActivityObserver(this@MainActivity, 19))
        EventBus.instance.channel("match_search_over").observe(lifecycleScope, MainActivityObserver(this@MainActivity, 20))
        EventBus.instance.channel("event_match_over").observe(lifecycleScope, MainActivityObserver(this@MainActivity, 20))
        EventBus.instance.channel("event_update_selected_tab").observe(lifecycleScope,
            MainActivityObserver(this@MainActivity, 22)
        )
        EventBus.instance.channel("im_connect_success").observe(lifecycleScope,
            MainActivityObserver(this@MainActivity, 11)
        )
        EventBus.instance.channel("send_system_user_message").observeOwner(this,
            MainActivityObserver(this@MainActivity, 21)
        )
        EventBus.instance.channel("event_subscribe_success").observe(lifecycleScope,
            MainActivityObserver(this@MainActivity, 25)
        )
        // Only this channel uses observeSticky, and only event_token_is_empty uses observeOnce;
        // every other channel uses observe or observeOwner.
        EventBus.instance.channel("im_clear_unread_count").observeSticky(lifecycleScope,
            MainActivityObserver(this@MainActivity, 27)
        )
        EventBus.instance.channel("receive_all_message").observe(lifecycleScope,
            MainActivityObserver(this@MainActivity, 28)
        )
        EventBus.instance.channel("EVENT_LEAVE_LINK").observeOwner(this,
            MainActivityObserver(this@MainActivity, 2)
        )
        EventBus.instance.channel("event_end_robot_video_live").observeOwner(this,
            MainActivityObserver(this@MainActivity, 3)
        )
        EventBus.instance.channel("event_live_purchase_change").observeOwner(this,
            PurchaseObserver(this@MainActivity, 1)
        )
        EventBus.instance.channel("event_prop_card_change_resp").observeOwner(this,
            PurchaseObserver(this@MainActivity, 0)
        )
        EventBus.instance.channel("event_subscribe_success_and_sign").observeOwner(this,
            MainActivityObserver(this@MainActivity, 5)
        )
        EventBus.instance.channel("event_anchor_level_upload").observeOwner(this,
            ArgsActionLambda(anchorLevelRef, 0)
        )
        EventBus.instance.channel("event_live_user_coin_change").observeOwner(this,
            MainEventCallback(1)
        )
        EventBus.instance.channel("event_match_ship_finish").observeOwner(this,
            MainActivityObserver(this@MainActivity, 7)
        )
        EventBus.instance.channel("event_anchor_lv_config_null").observeOwner(this,
            MainActivityObserver(this@MainActivity, 8)
        )
        EventBus.instance.channel("event_trigger_robot").observeOwner(this,
            MainActivityObserver(this@MainActivity, 9)
        )
        EventBus.instance.channel("event_call_anchor_finish_purchase").observeOwner(this,
            MainActivityObserver(this@MainActivity, 0)
        )
        EventBus.instance.channel("event_send_msg_trigger_robot").observeOwner(this,
            MainActivityObserver(this@MainActivity, 1)
        )
        EventBus.instance.channel("event_quit_coin_recharge_finish").observeOwner(this,
            MainActivityObserver(this@MainActivity, 10)
        )
        EventBus.instance.channel("event_token_fail").observeOwner(this,
            MainActivityObserver(this@MainActivity, 12)
        )
        EventBus.instance.channel("event_token_is_empty").observeOnce(this,
            MainActivityObserver(this@MainActivity, 13)
        )
        EventBus.instance.channel("EVENT_AB_TEST_RECHARGE_SUCCESS").observeOwner(this,
            MainActivityObserver(this@MainActivity, 15)
        )
        // The chat unread count is requested once, during view setup.
        RongYunUtils.getChatUnreadCount(MainCallback(this@MainActivity, 1))
        commonViewModel.refresh()
        lifecycleScope.launch {
            delay(5000L)
        }

        ObserveHelper.bind(this, viewModel.loadState, MainCallback(this@MainActivity, 2))
        // Agora starts on the IO dispatcher off the main thread; a missing agoraConfig or appId
        // falls back to an empty app id.
        lifecycleScope.launch(Dispatchers.IO) {
            AgoraManager.init(
                ConfigUtil.getConfig().agoraConfig?.appId ?: ""
            )
        }
    }

    /**
     * The first check skips locking once the manager exists; the second check, inside the lock,
     * stops two threads from each building one.
     */
    fun componentManager(): ActivityComponentManager {
        return componentManager ?: synchronized(lock) {
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
    }
    val mainViewModel: MainViewModel get() = viewModel

    /**
     * Zero until the first press, so the first press can never count as the second of a pair.
     */
    private var lastBackTime = 0L
    /**
     * Example: a press at 10000 ms then another at 11500 ms gives a delta of 1500, so the second
     * press finishes through super. A second press at 12500 ms gives a delta of 2500, so it opens
     * the home screen again and restarts the timer.
     */
    override fun onBackPressed() {
        val now = System.currentTimeMillis()
        val delta = now - lastBackTime
        val backStackCount = supportFragmentManager.backStackEntryCount
        // A second press within two seconds leaves; otherwise the home screen is shown
        if (delta < 2000L) {
            super.onBackPressed()
            return
        }
        // Only presses that do not exit update the timestamp.
        lastBackTime = now
        if (backStackCount > 1) {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Stamped before the base onCreate runs inside setupOnCreate.
        start = System.currentTimeMillis()
        setupOnCreate(savedInstanceState)
        // Registered here and removed in onDestroy; if it were not removed, the shared list would
        // keep this activity reachable.
        listener.AppStatusListeners.instance.listeners.add(foregroundListener)
        com.blankj.utilcode.util.ThreadUtils.runOnUiThread(AppTask(7))
    }

    override fun onDestroy() {
        // The listener is removed first. Then the shared AnchorStatusManager set is emptied and
        // its running flag reset, so a later activity starts with empty anchor state.
        listener.AppStatusListeners.instance.listeners.remove(foregroundListener)
        cleanupOnDestroy()
        musicPlayerController.release()
        AnchorStatusManager.anchorSet.clear()
        AnchorStatusManager.running  = false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Reports the time from view setup to the first start; later starts report nothing.
     */
    override fun onStart() {
        super.onStart()
        if (!hasStarted) {
            val now = System.currentTimeMillis()
            DataReportUtil.instance.report(mapOf("action" to "mainOnStart", "time" to (now - viewInitTime)))
        }
        hasStarted = true
    }

    /**
     * Example: push=true, id=7 and msgType=3 report app_active_push with push_type 3 and push_id
     * 7. A missing id (-1) skips reporting. A null intent gives a null pushId, which is not -1, so
     * it reports app_active_foreground.
     */
    fun handleIntent(intent: Intent?) {
        val isPush = intent?.getBooleanExtra("push", false)
        val pushId = intent?.getIntExtra("id", -1)
        val pushType = intent?.getIntExtra("msgType", 0)
        if (pushId != -1) {
            if (isPush == true) {
                DataReportUtil.instance.report(
                    mapOf(
                        "action" to "app_active_push",
                        "push_type" to (pushType ?: 0),
                        "push_id" to (pushId ?: 0)
                    )
                )
            } else {
                DataReportUtil.instance.report(mapOf("action" to "app_active_foreground"))
            }
        }

        val actionType = intent?.getIntExtra("actionType", -1)
        if (actionType == 0) {
            // nothing to do
        } else if (actionType == 1) {
            // Sign-in is routed only when the sign list has already loaded and is marked to show.
            val signData = viewModel.signListLiveData.value as SignData?
            if (signData != null && signData.isShow) {
                (Routes.provider(IMatchProvider::class.java, "navigation(...)") as IMatchProvider).signIn(
                    this,
                    signData
                )
            }
        } else if (actionType == 2) {
            val senderUserId = intent?.getIntExtra("senderUserId", 0) ?: 0
            // The chat is skipped when no sender id is given or the top activity's class name
            // contains LiveActivity. This early return also skips the handlePush call at the end.
            val isLiveActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity().javaClass.name.contains("LiveActivity")
            if (senderUserId == 0 || isLiveActivity) return

            // Selects the chat tab, then opens the chat route with the sender id.
            binding.tabBar.setPosition(MainTab.CHAT.ordinal)
            Routes.open("/im/chat", null, PostcardAction(senderUserId, 0), 14)
        }

        // Reached for every intent except the early return above; a missing id passes 0.
        val id = intent?.getIntExtra("id", 0) ?: 0
        viewModel.handlePush(id)
    }

    /**
     * Runs the base onCreate. When the application is a ComponentHolder, it also keeps the holder
     * returned by c(), so cleanupOnDestroy can clear its b field afterwards.
     */
    fun setupOnCreate(savedInstanceState : Bundle? = null) {
        super.onCreate(savedInstanceState)
        if (application is ComponentHolder) {
            extrasHolder = componentManager().c().also {
                if (it.j()) it.b = defaultViewModelCreationExtras
            }
        }
    }

    /**
     * Runs the base onDestroy, then drops the holder's b reference.
     */
    fun cleanupOnDestroy(){
        super.onDestroy()
        extrasHolder?.b = null
    }

    /**
     * The two-second wait runs in the lifecycle scope, so destroying the activity first cancels
     * the status query.
     */
    fun showABRechargeSuccessDialog(liveUser: LiveUser) {
        lifecycleScope.launch {
            delay(2000L)
            anchorViewModel.queryUserStatus(listOf(liveUser.uid), AnchorLambda(11, liveUser, this@MainActivity))
        }
    }

    /**
     * Registered in the constructor, so it is in place before creation begins.
     */
    init {
        addOnContextAvailableListener(n_2(this, 2))
    }
}
