package picker

import androidx.fragment.app.Fragment
import com.luck.picture.lib.dialog.AlbumListPopWindow
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import com.luck.picture.lib.interfaces.OnQueryDataResultListener
import com.luck.picture.lib.loader.IBridgeMediaLoader
import com.luck.picture.lib.widget.RecyclerPreloadView
import com.luck.picture.lib.widget.TitleBar

// PictureSelector's grid and preview screens as the click handlers merged
// into ClickDispatcher (kinds 1-3) use them; the app builds none of these.

/** The picker's settings and selection. */
class SelectorConfig {
    var displayCamera = false
    var pagingEnabled = false
    var pageSize = 60
    var selectZoomAnim = false
    var currentFolder = LocalMediaFolder()
    val selectedResult = ArrayList<LocalMedia>()
}

/** The media grid: its folder, page, list and loader. */
abstract class SelectorFragment : Fragment() {
    val config = SelectorConfig()
    var displayCamera = false
    var page = 1
    abstract val mediaAdapter: MediaAdapter
    abstract val titleBar: TitleBar
    abstract val recyclerView: RecyclerPreloadView
    abstract val mediaLoader: IBridgeMediaLoader
    abstract val albumPopup: AlbumListPopWindow

    abstract fun setAdapterData(data: ArrayList<LocalMedia>)

    /** Selects or unselects the media: 0 selected, -1 refused, else unselected. */
    abstract fun confirmSelect(media: LocalMedia, selected: Boolean): Int
}

/** The grid's adapter: its media and whether it shows the camera cell. */
abstract class MediaAdapter {
    var displayCamera = false
    abstract val data: ArrayList<LocalMedia>
}

/** The grid's item listener: the fragment it reports to. */
class SelectorListener(@JvmField val fragment: SelectorFragment)

/** The preview of the chosen media; confirming ends the selection. */
abstract class SelectorPreviewFragment : Fragment() {
    val config = SelectorConfig()

    abstract fun confirmSelection()
}

/** A page of a folder's media loaded: it fills the grid and tells whether more pages follow. */
class PageLoadListener(private val listener: SelectorListener, private val kind: Int) : OnQueryDataResultListener<LocalMedia>() {
    override fun onComplete(result: ArrayList<LocalMedia>, isHasMore: Boolean) {
        listener.fragment.setAdapterData(result)
        listener.fragment.recyclerView.setEnabledLoadMore(isHasMore)
    }
}
