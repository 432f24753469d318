/*
 * Shows each picture of an anchor's album as one inflated page and loads its url into the page's
 * image view; AdapterBinder drives the create and bind calls.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterBinder
import com.lib.common.kotlin_ext.loadImageUrl
import com.lib.mine.R
import com.lib.mine.entity.AnchorAlbum

/** The profile's photo carousel: one page (R.id.container) per picture. */
class AnchorAlbumAdapter : AdapterBinder() {
    /**
     * Passes the list straight to submitList under the name callers use.
     */
    fun setNewInstance(list: List<Any>?) = submitList(list)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.anchor_album_item, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        // A null item loads a null url.
        holder.itemView.findViewById<ImageView>(R.id.container).loadImageUrl((item as AnchorAlbum?)?.url)
    }
}
