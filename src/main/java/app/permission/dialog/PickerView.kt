/*
 * Builds one of two input components, chosen by constructor. The FragmentActivity form sets type
 * 0, a text field with a fixed hint and button label. The Context-plus-time form sets type 1, a
 * year-month-day wheel date picker preselected from the time string. type decides both layoutId
 * and which binding onBindView creates, so the two must stay in step. Clicks go to ClickDispatcher
 * or DatePickerClickListener, each given this component.
 */
package app.permission.dialog

import binding.LayoutBinding
import app.callbacks.ActionCallback
import app.callbacks.ClickDispatcher
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lib.common.component.ViewComponent
import app.ui.binding.EditTextBinding
import listener.InsetsListener
import picker.DatePickerController
import ui.binding.DatePickerDialogBinding
import payment.dialog.DatePickerClickListener
import wheel.WheelGroup
import java.text.SimpleDateFormat
import java.util.Calendar

class PickerView : ViewComponent {

    val type: Int
    var presenter: ((Any?) -> Any?)? = null
    var text: String? = null
    var buttonText: String? = null

    lateinit var binding: LayoutBinding

    /**
     * Type 0 takes no caller-supplied text, so the hint and button label are fixed here.
     */
    constructor(activity: FragmentActivity) : super(activity) {
        this.type = 0
        this.text = "请输入设备号"
        this.buttonText = "登陆"
    }

    /**
     * Type 1 stores the time in text and leaves buttonText null.
     */
    constructor(context: Context, time: String) : super(context) {
        this.type = 1
        this.text = time
    }

    override val layoutId: Int
        get() = when (type) {
            0 -> R.layout.edit_text
            else -> R.layout.date_picker_dialog
        }

    override fun onBindView(view: View) {
        when (type) {
            0 -> {
                val editBinding = EditTextBinding.bind(view)
                // Both binding kinds are stored in the same LayoutBinding field.
                this.binding = editBinding
                editBinding.hintText.setOnClickListener(ClickDispatcher(25, editBinding.hintText, this))
                editBinding.inputField.setHint(text)
                editBinding.hintText.setText(buttonText)
            }
            else -> {
                val pickerBinding = DatePickerDialogBinding.bind(view)
                this.binding = pickerBinding
                val wheels = WheelGroup(pickerBinding.yearWheel, pickerBinding.monthWheel, pickerBinding.dayWheel)
                val time = text
                val helper = DatePickerController(
                    wheels,
                    time,
                    ActionCallback(this, 16)
                )
                Calendar.getInstance()

                // Preselect the wheels with the given date, which may use "/" as separator
                if (time != null && time.length > 0) {
                    // SimpleDateFormat.parse throws ParseException when the start of the string
                    // does not match the helper's pattern, and that exception leaves onBindView.
                    val date = (helper.dateFormat as SimpleDateFormat).parse(time.replace("/", "-"))
                    val calendar = Calendar.getInstance()
                    calendar.setTime(date)
                    // Calendar.MONTH counts from 0, so a March date reads as 2 and the wheel gets
                    // 3, while year and day pass through unchanged.
                    wheels.setSelectedDate(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                }
                wheels.setVisibleItemCount(9)
                wheels.setTextSize(24.0f)
                wheels.setTextColor(Color.parseColor("#666666"))
                wheels.setSelectedTextColor(Color.parseColor("#000000"))
                wheels.setSelectedTextSize(20.0f)
                wheels.setCyclic(true)
                wheels.setLineSpacing(1.0f)

                wheels.listener = InsetsListener(helper, 1)

                // Confirm is kind 0 and cancel is kind 1 of DatePickerClickListener.
                pickerBinding.confirmButton.setOnClickListener(
                    DatePickerClickListener(pickerBinding.confirmButton, this, 0)
                )
                pickerBinding.cancelButton.setOnClickListener(
                    DatePickerClickListener(pickerBinding.cancelButton, this, 1)
                )
            }
        }
    }
}
