// Stand-in for fondesa recycler-view-divider's DividerItemDecoration, in the package that the app
// imports it from: a divider of the style's thickness after each item but the last, across the
// list's direction, painted in the style's colour.
package ui.divider

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Items with no adapter position count as last and get no divider; the divider goes to the right
 * only under a horizontal LinearLayoutManager, and below the item for any other layout manager.
 */
class DividerItemDecoration(builder: DividerBuilder) : RecyclerView.ItemDecoration() {
    var style: DividerStyle = builder.style
    private val paint = Paint()

    private fun isHorizontal(parent: RecyclerView) =
        (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        return position == RecyclerView.NO_POSITION || position == itemCount(parent) - 1
    }

    private fun itemCount(parent: RecyclerView) = parent.adapter?.itemCount ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isLast(view, parent)) {
            outRect.setEmpty()
        } else if (isHorizontal(parent)) {
            outRect.set(0, 0, style.size, 0)
        } else {
            outRect.set(0, 0, 0, style.size)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        paint.color = style.color
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            if (isHorizontal(parent)) {
                canvas.drawRect(
                    child.right.toFloat(), child.top.toFloat(),
                    (child.right + style.size).toFloat(), child.bottom.toFloat(), paint
                )
            } else {
                canvas.drawRect(
                    child.left.toFloat(), child.bottom.toFloat(),
                    child.right.toFloat(), (child.bottom + style.size).toFloat(), paint
                )
            }
        }
    }
}
