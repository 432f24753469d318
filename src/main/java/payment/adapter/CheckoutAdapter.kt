package payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lib.common.http.api.pay.PayData
import payment.dialog.R

/**
 * The checkout's pay ways (kind 3: one row each, named by its pay way). A tap on a row runs
 * onItemClick, which the dialog sets.
 */
class CheckoutAdapter(private val kind: Int) : RecyclerView.Adapter<CheckoutAdapter.Holder>() {
    private var items: List<PayData> = emptyList()

    var onItemClick: (() -> Unit)? = null

    class Holder(val nameText: TextView) : RecyclerView.ViewHolder(nameText)

    fun submitList(list: List<PayData>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_pay_way, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.nameText.text = items[position].payWay
        holder.nameText.setOnClickListener { onItemClick?.invoke() }
    }

    override fun getItemCount() = items.size
}
