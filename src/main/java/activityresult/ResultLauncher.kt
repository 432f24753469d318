package activityresult

/** An activity-result launcher: c() unregisters it. */
interface ResultLauncher {
    fun c()
}
