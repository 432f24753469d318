package retrofit2

/** A network call: b is the underlying HTTP call. */
class n_2(@JvmField val b: okhttp3.Call)
