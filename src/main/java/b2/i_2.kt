package b2

/** Camera session owner: c holds its camera executors. */
class i_2 {
    @JvmField
    var c: Any? = null
}
