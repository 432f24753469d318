package com.lib.mine.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterBinder
import app.callbacks.ClickDispatcher
import app.permission.dialog.PermissionProgressDialog
import com.lib.anchor.fragment.AnchorItemClickListener
import com.lib.common.component.BaseActivity
import com.lib.common.entity.ReportData
import com.lib.common.http.api.pay.PayData
import com.lib.common.http.api.pay.PayPackage
import com.lib.common.utils.EventBus
import com.lib.common.viewmodel.PayViewModel
import com.lib.mine.R
import com.lib.mine.widget.PayMethodView
import minebinding.ActivityGemStoreBinding

/**
 * The gem store: the coin packages of the chosen pay way; a tap on a package creates its order
 * (AnchorItemClickListener kind 1) and pays it (GemStoreOrderCallback).
 */
class GemStoreActivity : BaseActivity() {
    val binding by lazy { ActivityGemStoreBinding.inflate(layoutInflater) }
    val payViewModel: PayViewModel by viewModels()
    val loadingDialog by lazy { PermissionProgressDialog(this, R.string.please_wait) }
    val packageAdapter = PackageAdapter()
    var payDataList: List<PayData> = emptyList()

    /** The auto-renew check (ClickDispatcher kind 18 flips it). */
    var checked = false

    /** The server told of a purchase (WsPurchaseEvent) while the store was open. */
    private var purchased = false

    override fun initView() {
        setContentView(binding.root)
        binding.packageList.layoutManager = LinearLayoutManager(this)
        binding.packageList.adapter = packageAdapter
        packageAdapter.addOnItemChildClickListener(R.id.package_price, AnchorItemClickListener(this, 1))
        binding.checkIcon.setOnClickListener(ClickDispatcher(18, binding.checkIcon, this))
    }

    override fun initObserver() {
        EventBus.get("event_live_purchase_change").observe(this) { purchased = true }
    }

    /** Left without a purchase: the main screen may offer a discount (MainActivityObserver 10). */
    override fun finish() {
        super.finish()
        if (!purchased) EventBus.get("event_quit_coin_recharge_finish").post(ReportData("-1", "gemcenter"))
    }

    override fun initData() {
        payViewModel.loadNewPayCpm({}) { list ->
            payDataList = (list as List<*>).filterIsInstance<PayData>()
            // No icon urls come with the pay ways: the bundled ones (google, upi) show, others stay blank
            binding.payWayView.setMethod(payDataList.map { it.payWay }, payDataList.map { "" })
            binding.payWayView.onPayMethodSelect = { packageAdapter.setData(payDataList[it].payPackage) }
            payDataList.firstOrNull()?.let { packageAdapter.setData(it.payPackage) }
        }
    }

    /** The packages of one pay way: name and price (the price is the tap target). */
    class PackageAdapter : AdapterBinder() {
        fun setData(list: List<PayPackage>) = submitList(list)

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.gem_package_item, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
            val payPackage = item as PayPackage? ?: return
            holder.itemView.findViewById<TextView>(R.id.package_name).text = payPackage.name
            holder.itemView.findViewById<TextView>(R.id.package_price).text = payPackage.priceWithSymbol
        }
    }
}
