package listener

import android.view.View
import androidx.core.view.SoftwareKeyboardControllerCompat
import picker.DatePickerController
import wheel.WheelGroup

/**
 * Two roles under one name, told apart by the constructor: a screen's soft-keyboard controller
 * (handed to the window-insets controllers), and the date wheels' listener (kind 1), which hands
 * each date to its DatePickerController.
 */
class InsetsListener private constructor(private val target: Any, private val kind: Int) : WheelGroup.DateListener {

    constructor(view: View) : this(SoftwareKeyboardControllerCompat(view), 0)

    constructor(controller: DatePickerController, kind: Int) : this(controller as Any, kind)

    override fun onDateSelected(year: Int, month: Int, day: Int) {
        (target as DatePickerController).onDateSelected(year, month, day)
    }
}
