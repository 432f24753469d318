package W0

/** Fragment transition animations: a enter, b exit, c pop enter, d pop exit. */
class g_2 {
    @JvmField var a: Int = 0
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
    @JvmField var d: Int = 0
}
