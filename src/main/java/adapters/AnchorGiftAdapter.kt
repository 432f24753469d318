/*
 * Lists the gifts an anchor received as one inflated row each, filling the icon from the gift's
 * logo and the name from its name.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterBinder
import com.lib.common.entity.LiveGiftBean
import com.lib.common.kotlin_ext.loadImageUrl
import com.lib.mine.R

/** The gifts an anchor received, on the profile: icon and name. */
class AnchorGiftAdapter : AdapterBinder() {
    /**
     * Passes the list straight to submitList under the name callers use.
     */
    fun setNewInstance(list: List<Any>?) = submitList(list)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.anchor_gift_item, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        // A null item returns early and leaves the recycled row showing its previous gift.
        val gift = item as LiveGiftBean? ?: return
        holder.itemView.findViewById<ImageView>(R.id.gift_icon).loadImageUrl(gift.logo)
        holder.itemView.findViewById<TextView>(R.id.gift_name).text = gift.name
    }
}
