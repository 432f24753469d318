/*
 * Collects events for one sink and session, adding under the instance lock and refusing new ones
 * once queued plus pending events reach 1000, counting each refusal.
 */
package app.events

import app.sink.EventSink
import com.facebook.appevents.AppEvent

class EventBuffer(val sink: EventSink, val sessionKey: String) {
    var events: ArrayList<AppEvent> = ArrayList()
    val pendingEvents = ArrayList<AppEvent>()

    var numSkippedEventDueToFullBuffer = 0

    @Synchronized
    fun addEvent(event: AppEvent) {
        if (events.size + pendingEvents.size >= 1000) {
            ++numSkippedEventDueToFullBuffer
        } else {
            events.add(event)
        }
    }
}
