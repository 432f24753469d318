package holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import picker.SelectorConfig
import picker.SelectorListener

/** A media cell of PictureSelector's grid as ClickDispatcher kind 3 uses it; the app builds none. */
abstract class MediaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var listener: SelectorListener? = null
    val config = SelectorConfig()
    abstract val selectView: View
    abstract val coverImage: View

    abstract fun updateSelectState(selected: Boolean)

    abstract fun selectState(media: LocalMedia): Boolean
}
