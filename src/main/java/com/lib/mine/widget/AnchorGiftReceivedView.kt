/*
 * Shows the anchor's received gifts from the view model in a four-column grid with 20dp spacing.
 * It shows at most the first 40 and hides itself when there are none. viewModel must be set before
 * bind.
 */
package com.lib.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.lib.common.kotlin_ext.layoutInflater
import com.lib.mine.viewmodel.AnchorViewModel
import decoration.GridSpacingItemDecoration
import extensions.dp
import ui.binding.RecyclerOnlyBinding
import adapters.AnchorGiftAdapter

class AnchorGiftReceivedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var viewModel: AnchorViewModel
   private val viewBinding = RecyclerOnlyBinding.inflate(
        context.layoutInflater,
        this
    )

    private val adapter = AnchorGiftAdapter()

    init {
        viewBinding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = QuickGridLayoutManager(context, 4)
            adapter = this@AnchorGiftReceivedView.adapter
            addItemDecoration(GridSpacingItemDecoration(20.dp, 4))
        }
    }
    /**
     * Called twice per bind. When the list is over 40, take builds a new list; otherwise the view
     * model's own list goes to the adapter.
     */
    private fun getGifts() =  if (viewModel.giftList.size > 40) {
        viewModel.giftList.take(40)
    } else viewModel.giftList

    fun bind(){
        // An empty list hides the whole view and leaves the adapter's earlier items in place.
        if (getGifts().isNotEmpty()) {
            this.isVisible = true
            adapter.setNewInstance(getGifts())
        } else this.isVisible = false
    }

}
