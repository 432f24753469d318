// Stand-in for zyyoona7's date picker: its year, month and day wheels (the stand-ins in
// com.zyyoona7.picker.ex) set and heard as one date.
package wheel

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import com.zyyoona7.picker.ex.WheelDayView
import com.zyyoona7.picker.ex.WheelMonthView
import com.zyyoona7.picker.ex.WheelYearView

/**
 * The year, month and day wheels of a date picker, styled and set as one; listener hears each
 * change of the date. The wheels show their selected value only, so the styles of the unselected
 * rows (visible count, colour, size, spacing, wrapping) have nothing to draw on.
 */
class WheelGroup(
    private val yearWheel: WheelYearView,
    private val monthWheel: WheelMonthView,
    private val dayWheel: WheelDayView
) {
    /** Told the new date after any wheel changes. */
    fun interface DateListener {
        fun onDateSelected(year: Int, month: Int, day: Int)
    }

    var listener: DateListener? = null

    private var changing = false

    init {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (changing) return
                changing = true
                // A new year or month can shorten the month, which rewrites the day wheel
                dayWheel.setYearAndMonth(yearWheel.selectedYear, monthWheel.selectedMonth)
                changing = false
                listener?.onDateSelected(yearWheel.selectedYear, monthWheel.selectedMonth, dayWheel.selectedDay)
            }
        }
        yearWheel.addTextChangedListener(watcher)
        monthWheel.addTextChangedListener(watcher)
        dayWheel.addTextChangedListener(watcher)
    }

    /** month runs from 1 to 12. */
    fun setSelectedDate(year: Int, month: Int, day: Int) {
        yearWheel.selectedYear = year
        monthWheel.selectedMonth = month
        dayWheel.selectedDay = day
    }

    fun setVisibleItemCount(count: Int) {}

    fun setTextSize(size: Float) {}

    fun setTextColor(color: Int) {}

    fun setSelectedTextColor(color: Int) {
        listOf(yearWheel, monthWheel, dayWheel).forEach { it.setTextColor(color) }
    }

    fun setSelectedTextSize(size: Float) {
        listOf(yearWheel, monthWheel, dayWheel).forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_SP, size) }
    }

    fun setCyclic(cyclic: Boolean) {}

    fun setLineSpacing(spacing: Float) {}
}
