package c3

import android.os.Bundle

/** App-event logger: c(parameters, eventName). */
interface h_2 {
    fun c(parameters: Bundle?, eventName: String?)
}
