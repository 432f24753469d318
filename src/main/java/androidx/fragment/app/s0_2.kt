package androidx.fragment.app

/** The platform fragment transition implementation, a. */
object s0_2 {
    @JvmField
    val a: x0_2 = object : x0_2 {}
}
