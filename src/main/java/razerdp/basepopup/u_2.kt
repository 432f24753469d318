package razerdp.basepopup

import android.view.ViewGroup

/** Adjusts the window layout params of a popup before it is shown. */
interface u_2 {
    fun f(params: ViewGroup.LayoutParams?, popup: b_2?)
}
