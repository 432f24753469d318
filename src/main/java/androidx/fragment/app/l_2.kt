package androidx.fragment.app

/** A shared-element transition effect: o is whether it runs for a pop. */
class l_2(@JvmField val o: Boolean)
