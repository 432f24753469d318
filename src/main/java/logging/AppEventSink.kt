package logging

import android.os.Bundle

/** App-event logger: c(parameters, eventName). */
interface AppEventSink {
    fun c(parameters: Bundle?, eventName: String?)
}
