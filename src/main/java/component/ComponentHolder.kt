package component

/** Holds the dependency component of an activity or the application. */
interface ComponentHolder {
    fun componentObject(): Any
}
