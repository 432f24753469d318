/*
 * Packs three different callbacks into one function object: the secondary constructor that is
 * called fixes kind, and invoke casts target, payload and the incoming request back to the types
 * that constructor took. Kind 0 gets a looked-up user and, when the app is in the foreground and
 * no banner is up, slides the activity's overlay in from above, schedules a task for six seconds
 * later and wires the banner's button. Kinds 1 and 2 pass a Postcard to the anchor views'
 * applyPostcardExtras. Kind 0 claims TopMessageUtil.showing through getAndSet, so a call made
 * while it is true shows nothing.
 */
package com.lib.main.ext

import android.view.animation.OvershootInterpolator
import app.events.DimenUtils
import app.logging.LogUtils
import app.tasks.DelayedRunnable
import com.alibaba.android.arouter.facade.Postcard
import com.lib.common.database.entity.SimpleUserInfo
import com.lib.common.http.api.login.UserInfo
import com.lib.common.kotlin_ext.OverlayClickListener
import com.lib.common.widget.TopMessageView
import com.lib.main.MainActivity
import com.lib.main.R
import com.lib.mine.widget.AnchorAlbumView
import com.lib.mine.widget.AnchorInfoVideoView

/**
 * Shared callback: kind 0 shows the top message overlay, kinds 1 and 2 handle postcards for the anchor views.
 */
class MainActivityCallback private constructor(
    val kind: Int,
    val code: Int,
    val target: Any?,
    val payload: Any?
) : (Any?) -> Any? {

    /**
     * Kind 0. Here code is the user id from TopMessageUtil.showMessage, which is also given to
     * ChatNavigator, and payload is the banner title.
     */
    constructor(code: Int, target: MainActivity, payload: String) : this(0, code, target, payload)

    /**
     * Kind 2. The list comes first and the view last, the reverse of the kind 1 constructor, so
     * the two overloads differ by argument position as well as type.
     */
    constructor(code: Int, target: ArrayList<*>, payload: AnchorInfoVideoView) : this(2, code, target, payload)

    constructor(target: AnchorAlbumView, code: Int, payload: UserInfo) : this(1, code, target, payload)

    /**
     * Kind 0 returns Unit, and the other kinds return whatever applyPostcardExtras returns; a
     * request of the wrong type throws ClassCastException at the cast.
     */
    override fun invoke(request: Any?): Any? {
        return when (kind) {
            0 -> {
                // This is a nullable cast, so a null user gets through it and only logs, with no
                // banner shown.
                val simpleUserInfo = request as SimpleUserInfo?
                val mainActivity = target as MainActivity
                val title = payload as String
                LogUtils.debug("getSimpleUserByIdAsync====>userInfo=${simpleUserInfo?.nickName}---${simpleUserInfo?.headImage}---")
                // One banner at a time: the shown one ends first (DelayedRunnable 14).
                if (simpleUserInfo != null && com.blankj.utilcode.util.AppUtils.isAppForeground() && !TopMessageUtil.showing.getAndSet(true)) {
                    val nickName = simpleUserInfo.nickName
                    val headImage = simpleUserInfo.headImage
                    val topMessageAction = ChatNavigator(code)
                    // The message view is looked up inside overlayLayout, which is found this way
                    // even before the layout is attached.
                    val topMessageView = mainActivity.overlayLayout.findViewById<TopMessageView>(R.id.top_message_view)
                    // top offset: status bar height plus 12dp
                    viewutil.Margins.set(
                        mainActivity.overlayLayout,
                        DimenUtils.dp2px(0),
                        DimenUtils.dp2px(12) + DimenUtils.getStatusBarHeight(mainActivity),
                        DimenUtils.dp2px(0),
                        0
                    )
                    mainActivity.rootLayout.addView(mainActivity.overlayLayout)
                    // The overlay starts 130dp above its resting place and animates to 0 over 400
                    // ms; the overshoot tension of 2.0 makes it pass that spot and settle back.
                    mainActivity.overlayLayout.translationY = -DimenUtils.dp2pxFloat(130.0f)
                    mainActivity.overlayLayout.animate().translationY(0.0f).setDuration(400L)
                        .setInterpolator(OvershootInterpolator(2.0f)).start()
                    val delayedRunnable = DelayedRunnable(mainActivity, 14)
                    // When handler is null nothing is scheduled, but the task is still kept in
                    // delayedTasks and given to the click listener.
                    mainActivity.handler?.postDelayed(delayedRunnable, 6000L)
                    mainActivity.delayedTasks.add(delayedRunnable)
                    topMessageView.updateView(nickName, title, headImage)
                    topMessageView.onBtnClickListener = OverlayClickListener(mainActivity, 0, delayedRunnable, topMessageAction)
                }
                Unit
            }
            // Kind 1 covers the album view; its user payload and the Postcard are forwarded
            // unchanged.
            1 -> AnchorAlbumView.applyPostcardExtras(target as AnchorAlbumView, code, payload as UserInfo, request as Postcard)
            else -> AnchorInfoVideoView.applyPostcardExtras(code, target as List<*>, payload as AnchorInfoVideoView, request as Postcard)
        }
    }
}
