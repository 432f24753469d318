// Stand-in for Firebase Analytics' FirebaseAnalytics: Google's analytics service can't be reached
// here, so the events stay in the process, in the order logged.
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics private constructor() {

    /** One logged event: its name and parameters. */
    data class Event(val name: String, val params: Bundle)

    fun logEvent(name: String, params: Bundle?) {
        synchronized(logged) { logged.add(Event(name, Bundle(params ?: Bundle()))) }
    }

    companion object {
        @JvmField
        val logged = ArrayList<Event>()

        internal val instance = FirebaseAnalytics()
    }
}
