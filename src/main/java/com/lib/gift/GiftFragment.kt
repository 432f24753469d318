/*
 * Loads the gift list when the view is created: the server's answer refreshes the local database,
 * and the stored list is shown. A tapped gift goes through the price confirmation when the saved
 * preference asks for it, and otherwise straight to sendGift. sendGift posts the gift and the
 * target uid. A 200 answer updates the coin balance and calls AnchorLambda kind 7. Any other
 * answer, or a thrown request, becomes a NetworkError for ActionCallback kind 5.
 */
package com.lib.gift

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ActionCallback
import app.dialog.GiftDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lib.anchor.ext.AnchorLambda
import com.lib.anchor.ext.AnchorSwitchAction
import com.lib.common.R
import com.lib.common.database.AppDatabase
import com.lib.common.entity.LiveGiftBean
import com.lib.common.entity.LiveGiftInfo
import com.lib.common.http.ApiService
import com.lib.common.http.Errors
import com.lib.common.kotlin_ext.loadImage
import com.lib.common.modules.gift.IGiftProvider
import com.lib.common.utils.UserUtils
import com.lib.common.utils.toRequestBody
import helper.SpHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import router.Routes

/**
 * The gift panel: the gift list from the server (kept in the local database), and the sending of a
 * gift to the user of the "data_uid" argument, who is charged its coins by the server.
 */
class GiftFragment : Fragment() {
    /** Hears each gift once the server has taken it. */
    var onGiftSent: ((LiveGiftInfo) -> Any?)? = null

    /**
     * Filled with the loaded list, and GiftProvider reads it to find a sent gift's name by id. A
     * gift sent before the load completes is not in it yet, so its name comes out empty.
     */
    val gifts = mutableListOf<LiveGiftBean>()

    /** Offered when the coins fall short. */
    val lazyDialog: Lazy<Any?> = lazy {
        // Built only on first access, which needs the fragment to be attached then; the recharge
        // button opens the membership offer with source "gift".
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.gift_coin_not_enough)
            .setPositiveButton(R.string.gift_recharge) { _, _ -> Routes.openMembershipOffer(0, null, "gift") }
            .create()
    }

    private val adapter = object : BaseQuickAdapter<LiveGiftBean, QuickViewHolder>() {
        override fun onCreateViewHolder(context: android.content.Context, parent: ViewGroup, viewType: Int) =
            QuickViewHolder(R.layout.gift_item, parent)

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LiveGiftBean?) {
            // A null item returns before binding, so a reused cell keeps its previous content.
            item ?: return
            holder.getView<ImageView>(R.id.gift_item_logo).loadImage(item.logo, R.drawable.ic_gift)
            holder.setText(R.id.gift_item_name, item.name)
            holder.setText(R.id.gift_item_coin, getString(R.string.gift_coins, item.coin))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.gift_panel, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A tap beside the panel closes it.
        view.setOnClickListener { ARouter.getInstance().navigation(IGiftProvider::class.java).hideGifts() }
        view.findViewById<RecyclerView>(R.id.gift_list).let {
            // Four gifts per row.
            it.layoutManager = GridLayoutManager(requireContext(), 4)
            it.adapter = adapter
        }
        // position indexes the adapter's current items, which the submitList below replaces.
        adapter.setOnItemClickListener { _, _, position -> onGiftClick(adapter.items[position]) }
        lifecycleScope.launch {
            // The network and database work runs on the IO dispatcher; the result is applied back
            // on the lifecycle scope's main thread.
            val list = withContext(Dispatchers.IO) {
                // A failed request gives null instead of ending the load, so stored gifts can
                // still be shown.
                val answer = runCatching { ApiService.getAPI().giftList() }.getOrNull()
                val dao = AppDatabase.instance.liveGiftDao()
                runCatching {
                    // Only a 200 answer with data is written. The database's full list is then
                    // shown, so gifts stored earlier still appear when the request fails. If this
                    // database step throws, the server's data is shown even without a 200 code,
                    // and with neither the list is empty.
                    answer?.data?.takeIf { answer.code == 200 }?.let { dao.insertOrUpdate(it.toMutableList()) }
                    dao.getAllGift()
                }.getOrNull() ?: answer?.data ?: emptyList()
            }
            // Cleared first, so a reload replaces the list instead of appending to it.
            gifts.clear()
            gifts.addAll(list)
            adapter.submitList(list)
        }
    }

    /** The user confirms a gift's price first, unless they said not to ask again (GiftDialog). */
    private fun onGiftClick(gift: LiveGiftBean) {
        // The preference defaults to true, so the user is asked until GiftItemClickListener turns
        // it off.
        if (SpHelper.getBoolean("key_confirm_send_gift", true)) {
            GiftDialog(requireContext(), gift.coin, "im").apply { callback = AnchorSwitchAction(3, this@GiftFragment, gift) }.show()
        } else {
            sendGift(gift)
        }
    }

    fun sendGift(gift: LiveGiftBean) {
        // A missing or non-numeric data_uid sends nothing, with no message. requireArguments
        // throws when the fragment was built without arguments.
        val toUid = requireArguments().getString(KEY_TO_UID)?.toIntOrNull() ?: return
        lifecycleScope.launch {
            // A thrown request becomes a failed Result here and does not end the coroutine.
            val answer = runCatching {
                withContext(Dispatchers.IO) {
                    ApiService.getAPI().sendGift(mapOf("gift_id" to gift.giftId, "to_uid" to toUid).toRequestBody())
                }
            }
            val response = answer.getOrNull()
            // Only code 200 counts as sent; a null response from a thrown request falls through to
            // the error branch.
            if (response?.code == 200) {
                // The balance is taken from the answer's coin value.
                response.data?.let { UserUtils.updateCoin(it.coin) }
                AnchorLambda(7, gift, this@GiftFragment).invoke(LiveGiftInfo())
            } else {
                // The server's msg comes first, then the exception's message, else an empty
                // string. Code -1 marks that no response came back; for example, a timeout gives
                // -1 with the exception's message.
                val message = response?.msg ?: answer.exceptionOrNull()?.message ?: ""
                ActionCallback(this@GiftFragment, 5).invoke(Errors.NetworkError(response?.code ?: -1, message, message))
            }
        }
    }

    companion object {
        private const val KEY_TO_UID = "data_uid"

        /**
         * The id stays a string until send time, so a bad id only shows when a gift is sent.
         */
        fun newInstance(toUserId: String) = GiftFragment().apply { arguments = bundleOf(KEY_TO_UID to toUserId) }
    }
}
