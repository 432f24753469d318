package engine

/** Host of a camera engine: callback receives its events; handleError reports an engine error. */
class EngineHost {
    @JvmField
    var callback: Any? = null

    companion object {
        @JvmStatic
        fun handleError(engine: Any?, error: Throwable, fromCameraThread: Boolean) {
            throw RuntimeException("Camera engine error", error)
        }
    }
}
