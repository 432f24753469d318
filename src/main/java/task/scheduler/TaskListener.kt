package task.scheduler

/** A step that a tracker task performs. */
interface TaskListener {
    fun perform()
}
