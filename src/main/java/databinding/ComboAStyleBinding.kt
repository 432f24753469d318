package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.lib.connect.R

/** One membership combo card (layout member_ship_combo, merged into ComboViewAStyle or ComboView). */
class ComboAStyleBinding private constructor(private val rootView: View) : ViewBinding {
    /** The "best value" label of a selected card. */
    val textMemberShipCombo1Bg: TextView = rootView.findViewById(R.id.text_member_ship_combo_bg)
    val textMemberShipCombo1Discount: TextView = rootView.findViewById(R.id.text_member_ship_combo_discount)
    val textMemberShipCombo1Name: TextView = rootView.findViewById(R.id.text_member_ship_combo_name)
    val textMemberShipCombo1Days: TextView = rootView.findViewById(R.id.text_member_ship_combo_days)
    val textMemberShipCombo1Price: TextView = rootView.findViewById(R.id.text_member_ship_combo_price)
    val textMemberShipCombo1Unit: TextView = rootView.findViewById(R.id.text_member_ship_combo_unit)
    /** The divider of an unselected card. */
    val viewMemberShipCombo1Line: View = rootView.findViewById(R.id.view_member_ship_combo_line)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ComboAStyleBinding {
            inflater.inflate(R.layout.member_ship_combo, parent)
            return ComboAStyleBinding(parent)
        }
    }
}

/** ComboView's cards are the same card. */
typealias ComboBinding = ComboAStyleBinding
