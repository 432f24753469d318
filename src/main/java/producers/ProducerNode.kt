package producers

/** A node of a player's producer group: inner wraps the next node, payload holds the producers. */
class ProducerNode {
    @JvmField
    var inner: Any? = null

    @JvmField
    var payload: Any? = null
}
