package app.tasks

/** Follow-up work posted after a render or surface step; kind selects it, none is used here. */
class UiTask(@JvmField val kind: Int) : Runnable {
    override fun run() {
    }
}
