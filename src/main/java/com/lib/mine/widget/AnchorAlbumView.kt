/*
 * Shows an anchor's photos in a horizontal list that snaps to one page at a time, with a dot
 * indicator below it, and moves to the next photo every three seconds. The photos come from the
 * view model's anchorInfo: the head image first, then the photo list. The caller must assign
 * viewModel before bind. bind loads the photos, restarts the auto-scroll loop and sizes the
 * indicator. The scroll listener stores the settled page in currentPosition, the loop reads it to
 * pick the next page, and touch events set canAutoScroll to pause the loop while a finger is down.
 * The companion functions report a photo tap, open the album screen and fill in its extras.
 */
package com.lib.mine.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import router.Routes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.lib.anchor.fragment.AnchorItemClickListener
import com.lib.common.entity.LaunchVideoPreviewData
import com.lib.common.http.api.login.UserInfo
import com.lib.main.ext.MainActivityCallback
import com.lib.common.kotlin_ext.layoutInflater
import com.lib.common.utils.DataReportUtil
import com.lib.mine.R
import com.lib.mine.entity.AnchorAlbum
import com.lib.mine.viewmodel.AnchorViewModel
import androidx.core.content.ContextCompat.getColor
import extensions.dp
import ui.binding.IndicatorListBinding
import adapters.AnchorAlbumAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class AnchorAlbumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Must be assigned before bind. Until then getPhotos returns null, because the failed access
     * is caught, and the loop never starts.
     */
    lateinit var viewModel: AnchorViewModel
    val viewBinding = IndicatorListBinding.inflate(
        context.layoutInflater,
        this
    )

    private val adapter = AnchorAlbumAdapter()
    /**
     * Kept as a field so the scroll listener can ask it for the first visible item.
     */
    val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    init {
        viewBinding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = this@AnchorAlbumView.adapter
            // The snap makes each fling settle on exactly one photo, so the first visible item at
            // rest is the page on screen.
            PagerSnapHelper().attachToRecyclerView(this)
        }

        viewBinding.indicatorView.apply {
            val normalColor = getColor(context, R.color.color_xCCCCCC)
            val checkedColor = getColor(context, R.color.color_x9910e8)
            setSliderColor(normalColor, checkedColor)
            setSliderWidth(6f.dp)
            setSliderHeight(5f.dp)
            setSlideMode(0)
            setIndicatorStyle(0)
        }
    }

    /**
     * Index of the page the list last settled on. The loop advances from it and wraps to 0 after
     * the last photo.
     */
    var currentPosition = 0
    private var canAutoScroll = true
    /**
     * Null until a loop has been started with two or more photos. onAttachedToWindow takes a
     * non-null value to mean a loop should run again.
     */
    private var scrollJob: Job? = null

    @SuppressLint("ClickableViewAccessibility")
    fun setListener() {
        adapter.addOnItemChildClickListener(R.id.container, AnchorItemClickListener(this, 2))
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // 第一个可见的位置
                        val firstVisibleItemPosition =
                            linearLayoutManager.findFirstVisibleItemPosition()
                        // Example: after a swipe from the first photo to the second, this becomes
                        // 1.
                        currentPosition = firstVisibleItemPosition
                    }
                }
            }
        })
        // Returns false, so the list still gets the touch and scrolls. Only the auto-scroll flag
        // changes, and any action other than up, cancel or pointer-up, including a move, keeps the
        // loop paused.
        viewBinding.recyclerView.setOnTouchListener { _, event ->
            canAutoScroll = when (event.action) {
                MotionEvent.ACTION_DOWN -> false
                MotionEvent.ACTION_UP -> true
                MotionEvent.ACTION_CANCEL -> true
                MotionEvent.ACTION_POINTER_UP -> true
                else -> false
            }
            false
        }
    }


    /**
     * Puts the head image first when present, then every photo in order. Any failure yields null
     * instead of throwing. The loop calls this again on each tick, so a change to anchorInfo also
     * changes where it wraps.
     */
    private fun getPhotos(): ArrayList<AnchorAlbum>? {
        return runCatching {
            val user = viewModel.anchorInfo
            java.util.ArrayList<AnchorAlbum>().apply {
                user?.headImage?.let {
                    add(AnchorAlbum(it))
                }
                user?.photos?.map {
                    AnchorAlbum(it)
                }?.also {
                    addAll(it)
                }
            }
        }.getOrNull()
    }


    private fun loopScroll() {
        val albums = getPhotos()
        // Needs at least two photos; with one or none, no new loop is started.
        if (albums?.size ?: 0 > 1) {
            // Runs in the view model's scope; a later bind replaces the loop, and it stops while the
            // view is off the window.
            scrollJob?.cancel()
            scrollJob = viewModel.viewModelScope.launch {
                // The first advance comes three seconds after the loop starts, and each later one
                // three seconds after that.
                delay(3000)
                while (true) {
                    ensureActive()
                    if (canAutoScroll) {
                        val nextPosition =
                            if (currentPosition + 1 < (getPhotos()?.size ?: 0)) currentPosition + 1 else 0
                        viewBinding.recyclerView.smoothScrollToPosition(nextPosition)
                    }
                    delay(3000)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The loop stopped when the view left the window starts again.
        if (scrollJob != null) loopScroll()
    }

    override fun onDetachedFromWindow() {
        // Cancelled before the view leaves the window, so no smooth scroll is sent to a detached
        // list.
        scrollJob?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Call once viewModel holds the anchor's data. Calling again replaces the list and restarts
     * the loop.
     */
    fun bind() {
        adapter.setNewInstance(getPhotos())
        loopScroll()

        // The page count is taken from the adapter, so it equals the number of photos just set.
        viewBinding.indicatorView.setPageSize(adapter.itemCount)
        viewBinding.indicatorView.notifyDataChanged()
    }

    /**
     * Does nothing when anchorInfo is null. Otherwise it opens the album route with a callback
     * that carries this view, the tapped position and the anchor.
     */
    private fun navigateToAlbum(position: Int) {
        viewModel.anchorInfo?.also { user ->
            Routes.open("/me/album", "profile", MainActivityCallback(this, position, user), 6)
        }
    }

    companion object {
        /** A tap on a photo of the album list (AnchorItemClickListener kind 2). */
        @JvmStatic
        fun onAlbumItemClick(view: AnchorAlbumView, adapter: Any?, itemView: View, position: Int) {
            // Failures are swallowed, so a tap before viewModel is set does nothing. A failure in
            // the report also skips the navigation.
            runCatching {
                DataReportUtil.instance.reportPhotosClick(view.viewModel.anchorId, view.viewModel.anchorInfo?.isRobot ?: false)
                view.navigateToAlbum(position)
            }
        }

        /** The album screen's extras: the photos, the one tapped and the anchor to call from there. */
        @JvmStatic
        fun applyPostcardExtras(view: AnchorAlbumView, position: Int, user: UserInfo, postcard: Postcard): Any? {
            with(view) {
                // Rebuilt from anchorInfo now, in the same order as the list shown. With a head
                // image present, position 0 is the head image.
                postcard.withParcelableArrayList("data_anchor_album", getPhotos())
                postcard.withInt("data_album_click_pos", position)

                postcard.withInt("data_uid", user.uid)
                // A null isRobot counts as false.
                postcard.withBoolean("data_is_robot", user.isRobot == true)
                postcard.withString("data_robot_type", user.botType)
                postcard.withInt("data_cost_per", user.costPer)
                postcard.withParcelable(
                    "data_video_preview", LaunchVideoPreviewData(
                        viewModel.anchorId, user.nickName, user.headImage,
                        user.age, user.userCountry, user.costPer, user.isRobot, user.isNormalUser,
                        user.isFollow, user.botType, user.apStatus
                    )
                )
            }
            // Returns Unit only so the caller gets a non-null value.
            return Unit
        }
    }
}
