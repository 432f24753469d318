package payment

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ClickDispatcher
import app.dialog.R
import com.lib.common.component.BaseDialog
import com.lib.common.http.api.pay.PayData
import com.lib.common.http.api.pay.PayPackage
import ui.binding.PayMethodSheetBinding

/**
 * The diamond store as a sheet: a tab per pay way, the packages of the chosen way, and a check
 * (checked, iconRight) that ClickDispatcher turns on and off.
 */
class PaymentDialog(activity: Activity, val payDataList: List<PayData>?) : BaseDialog(activity) {
    var checked = false
    lateinit var viewBinding: PayMethodSheetBinding
    val packageAdapter = PackageAdapter()

    override fun getLayoutId(): Int = R.layout.pay_method_sheet

    override fun bindView(view: View) {
        viewBinding = PayMethodSheetBinding.bind(view)
        viewBinding.methodList.layoutManager = LinearLayoutManager(context)
        viewBinding.methodList.adapter = packageAdapter
        val payWays = payDataList.orEmpty()
        if (payWays.isNotEmpty()) {
            viewBinding.payMethodView.setMethod(payWays.map { it.payWay }, payWays.map { "" })
            viewBinding.payMethodView.onPayMethodSelect = { packageAdapter.setData(payWays[it].payPackage) }
            packageAdapter.setData(payWays[0].payPackage)
        }
        // Any kind past ClickDispatcher's own is the store's check
        viewBinding.iconRight.setOnClickListener(ClickDispatcher(28, viewBinding.iconRight, this))
    }

    /** One row per package: its name and price. */
    class PackageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var packages: List<PayPackage> = emptyList()

        fun setData(packages: List<PayPackage>) {
            this.packages = packages
            notifyDataSetChanged()
        }

        override fun getItemCount() = packages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 24, 24, 24) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = packages[position]
            (holder.itemView as TextView).text = item.name + "  " + item.priceWithSymbol
        }
    }
}
