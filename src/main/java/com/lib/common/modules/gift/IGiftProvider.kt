/*
 * ARouter service contract for gifts: callers pass LiveGiftInfo items to addGift or playGift,
 * clear or hide them, and build the gift view either inside a ConstraintLayout or in a FrameLayout
 * tied to a LifecycleOwner. The contract names no required call order.
 */
package com.lib.common.modules.gift

import callback.Callback
import android.content.Context
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider
import com.lib.common.component.RoomComponent
import com.lib.common.entity.LiveGiftInfo
import com.lib.common.entity.SendGiftInfo

interface IGiftProvider : IProvider {
    fun addGift(gift: LiveGiftInfo)
    fun clearGifts()
    fun sendGiftMessage(callback: Callback, toUserId: String)
    fun destroy()
    fun attachGiftView(activity: Context, rootView: ConstraintLayout)
    fun initGiftView(activity: Context, owner: LifecycleOwner, container: FrameLayout)
    fun hideGifts()
    fun getGiftInfo(gift: LiveGiftInfo): LiveGiftInfo
    /**
     * The callback takes and returns Any?, so its result type is not checked at compile time.
     */
    fun sendGift(
        roomComponent: RoomComponent,
        fragmentManager: FragmentManager,
        giftData: SendGiftInfo,
        sendGiftCallback: (Any?) -> Any?,
        source: String
    )
    fun playGift(gift: LiveGiftInfo)
}
