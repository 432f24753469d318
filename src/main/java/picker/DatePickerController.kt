package picker

import wheel.WheelGroup
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The date wheels' model: each date they select goes to onDate as text in dateFormat. */
class DatePickerController(
    val wheels: WheelGroup,
    val time: String?,
    private val onDate: (Any?) -> Any?
) {
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /** month runs from 1 to 12. */
    fun onDateSelected(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, day)
        onDate(dateFormat.format(calendar.time))
    }
}
