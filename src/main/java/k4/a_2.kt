package k4

/** Tracker log sink: b(tag, module, priority, message). */
interface a_2 {
    fun b(tag: String, moduleName: String, priority: Int, message: Any?)
}
