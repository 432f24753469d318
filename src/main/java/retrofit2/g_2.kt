package retrofit2

/** Callback of a network call: n with the response, j with the failure. */
interface g_2 {
    fun n(call: n_2, response: N_2?)

    fun j(call: n_2, error: Throwable?)
}
