// Stand-in for Facebook's app-events logger (AppEventsLoggerImpl), under the name that the app calls it by:
// Facebook's event service can't be reached here, so the events stay in the process, in the order logged.
package app.events

import android.content.Context
import android.os.Bundle
import java.math.BigDecimal
import java.util.Currency

class EventLogger(context: Context, applicationId: String?) {

    /** One logged event: its name and parameters (a purchase adds _valueToSum and fb_currency). */
    data class Event(val name: String, val params: Bundle)

    fun logEvent(name: String, params: Bundle?) {
        synchronized(logged) { logged.add(Event(name, Bundle(params ?: Bundle()))) }
    }

    fun logPurchase(amount: BigDecimal, currency: Currency, params: Bundle?, isImplicitlyLogged: Boolean) {
        val purchase = Bundle(params ?: Bundle())
        purchase.putDouble("_valueToSum", amount.toDouble())
        purchase.putString("fb_currency", currency.currencyCode)
        logEvent("fb_mobile_purchase", purchase)
    }

    companion object {
        const val LOG_TAG = "AppEventsLogger"

        @JvmField
        val logged = ArrayList<Event>()
    }
}
