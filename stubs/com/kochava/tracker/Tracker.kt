// Stand-in for Kochava's Tracker. There is no attribution server here: once started, the tracker
// finds the install unattributed (organic) and hands that attribution to the listeners waiting for
// it, on the main thread.
package com.kochava.tracker

import android.content.Context
import android.os.Handler
import android.os.Looper
import json.JsonObjectWrapper
import org.json.JSONObject

class Tracker private constructor() {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val waiting = ArrayList<(JSONObject) -> Unit>()

    @Volatile
    private var attribution = InstallAttribution(false, JsonObjectWrapper(JSONObject()))

    fun startWithAppGuid(context: Context, appGuid: String) {
        mainHandler.post {
            val raw = JsonObjectWrapper(JSONObject().put("attribution", "false"))
            attribution = InstallAttribution(true, raw)
            val listeners = synchronized(waiting) { ArrayList(waiting).also { waiting.clear() } }
            listeners.forEach { it(raw.jsonObject) }
        }
    }

    /** The install attribution as far as it is known. */
    fun getInstallAttribution(): InstallAttribution = attribution

    /** Hands the install attribution to the listener once it is known. */
    fun retrieveInstallAttribution(listener: (JSONObject) -> Unit) {
        val known = attribution
        if (known.isRetrieved) {
            mainHandler.post { listener(known.rawData.jsonObject) }
        } else {
            synchronized(waiting) { waiting.add(listener) }
        }
    }

    companion object {
        private val instance = Tracker()

        @JvmStatic
        fun getInstance(): Tracker = instance
    }
}

class InstallAttribution(val isRetrieved: Boolean, val rawData: JsonObjectWrapper)
