package eventstate

/** App events waiting to be sent for one access token and app, with the attribution ids they go with. */
class EventsState(@JvmField val attributionIds: Any, @JvmField val anonymousAppDeviceGUID: String?) {
    @JvmField
    val events = ArrayList<Any?>()
}
