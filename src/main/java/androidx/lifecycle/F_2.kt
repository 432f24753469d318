package androidx.lifecycle

/** A camera value that can be set. */
abstract class F_2 : D_2()
