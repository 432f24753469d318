package app.dispatch

/** The GL thread of a renderer: executeSafely runs a task there, or the fallback once it is released. */
abstract class GlProcessor {
    @JvmField
    var released = false

    abstract fun executeSafely(task: Runnable, onReleased: Runnable)
}
