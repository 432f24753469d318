package androidx.fragment.app

/** A fragment transition implementation. */
interface x0_2
