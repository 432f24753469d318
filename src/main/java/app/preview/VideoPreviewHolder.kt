package app.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lib.common.R

/** A video card of the anchor list: the first frame, and the container the shared player plays in. */
class VideoPreviewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.video_preview_item, parent, false)
) {
    class Binding(view: View) {
        val imageFirstFrame: ImageView = view.findViewById(R.id.video_preview_first_frame)
        val playerContainer: FrameLayout = view.findViewById(R.id.video_preview_player)
    }

    val binding = Binding(itemView)
    val playerContainer get() = binding.playerContainer

    /** The player shows over the first frame only while it plays here. */
    fun showPlayer(show: Boolean) {
        playerContainer.visibility = if (show) View.VISIBLE else View.GONE
    }
}
