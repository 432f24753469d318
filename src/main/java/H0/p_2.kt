package H0

/** Subscription update parameters of a purchase flow: b the old purchase token, c the external transaction id, a_10 the replacement mode. */
class p_2 {
    @JvmField
    var b: String? = null

    @JvmField
    var c: String? = null

    @JvmField
    var a_10: Int = 0
}
