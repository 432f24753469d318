package razerdp.basepopup

import android.app.Activity

/** Popup helper: a.d is the popup's activity, f() whether it covers the status bar, c() its gravity. */
abstract class b_2(@JvmField val a: Owner) {
    abstract fun f(): Boolean

    abstract fun c(): Int

    class Owner(@JvmField val d: Activity?)
}
