package rtc

import app.core.AppContext
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine

/**
 * The app's one RTC engine, created at the main screen's start with the app id of the config;
 * the call screens add their own handlers to it.
 */
object AgoraManager {
    @Volatile
    var engine: RtcEngine? = null
        private set

    @Synchronized
    fun init(appId: String) {
        if (engine == null) engine = RtcEngine.create(AppContext.context, appId, object : IRtcEngineEventHandler() {})
    }
}

/** The live screen's name for the engine's holder. */
typealias RtcEngineHolder = AgoraManager
