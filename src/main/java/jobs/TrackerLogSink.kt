package jobs

/** Tracker log sink: b(tag, module, priority, message). */
interface TrackerLogSink {
    fun b(tag: String, moduleName: String, priority: Int, message: Any?)
}
