package activityresult

/** Handles the result of an activity started for a result. */
interface ResultCallback<T> {
    fun handleActivityResult(o: T)
}
