package androidx.fragment.app

/** A fragment's state in a transition: c is the fragment. */
class E0_2(@JvmField val c: Fragment)
