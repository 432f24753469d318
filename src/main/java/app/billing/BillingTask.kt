package app.billing

/** Billing follow-up run on the UI thread: kind 0 calls the given callback. */
class BillingTask(@JvmField val kind: Int, @JvmField val callback: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (callback as Function0<*>).invoke()
        }
    }
}
