package factories

/** Makes the instance a component provides. */
interface InstanceFactory {
    fun createInstance(): Any
}
