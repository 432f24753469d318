/*
 * Routes item-child clicks from adapters by kind to one of four owners: a call from the anchor
 * list, a gem-store package purchase, an album item or an info video item. The owner is cast to
 * the type its kind expects, so a mismatched pair throws ClassCastException.
 */
package com.lib.anchor.fragment

import app.billing.ActionInvoker
import android.view.View
import com.lib.common.http.api.live.AnchorBean
import com.lib.common.http.api.live.isRecharging
import com.lib.common.http.api.pay.CreateOrderInfo
import com.lib.common.http.api.pay.PayPackage
import com.lib.common.http.api.pay.orderInfo
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.onCallAction
import com.lib.mine.activity.GemStoreActivity
import com.lib.mine.activity.GemStoreCallback
import com.lib.mine.activity.GemStoreOrderCallback
import com.lib.mine.widget.AnchorAlbumView
import com.lib.mine.widget.AnchorInfoVideoView
import quickadapter.AdapterBinder
import quickadapter.ItemChildClickListener

class AnchorItemClickListener(val owner: Any, val kind: Int) : ItemChildClickListener {
    override fun onItemClick(adapter: AdapterBinder, view: View, position: Int) {
        when(kind) {
            0 -> {
                val fragment = owner as AnchorListFragment
                // runCatching swallows any failure, such as no item at position (the !! throws) or
                // an item that is not an AnchorBean, so the tap then does nothing.
                runCatching {
                    val anchor = adapter.items.getOrNull(position)!! as AnchorBean
                    DataReportUtil.reportCardCall(anchor.uid, anchor.isRobot)
                    onCallAction(fragment.requireContext(), ActionInvoker(anchor, 4))
                }
            }
            1 -> {
                val activity = owner as GemStoreActivity
                // The flag is set before the package lookup, so it is set even when position has
                // no item.
                isRecharging.set(true)
                val payPackage = adapter.items.getOrNull(position) as PayPackage?
                if (payPackage != null) {
                    val selectIndex = activity.binding.payWayView.selectIndex
                    // getOrNull gives null when the list is missing or the selected pay-way index
                    // is out of range; the click is still reported, but no order is made.
                    val data = activity.payDataList?.getOrNull(selectIndex)
                    DataReportUtil.report(mapOf(
                        "action" to "me_gemcenter_package_click",
                        "price" to payPackage.priceWithSymbol,
                    ))
                    if (data != null) {
                        // The product comes from the selected pay data's own package list at the
                        // same position, so that list must line up with the adapter items; a
                        // shorter list throws here.
                        val payId = data.payPackage[position].productId
                        activity.loadingDialog.show()
                        // orderInfo is assigned here and read back with !! on the next call.
                        orderInfo = CreateOrderInfo(payId, "gemcenter", "diamond_purchase_full_screen", "", data.payWay,
                            data.payPackage[position].priceWithSymbol, "", "", false, false, false)
                        activity.payViewModel.createOrder(orderInfo!!, GemStoreOrderCallback(activity, data, position, payId, 0),
                            GemStoreCallback(activity, 0))
                    }
                }
            }
            2 -> {
                AnchorAlbumView.onAlbumItemClick(owner as AnchorAlbumView, adapter, view, position)
            }
            else -> {
                AnchorInfoVideoView.onVideoItemClick(owner as AnchorInfoVideoView, adapter, view, position)
            }
        }
    }

}
