package tasks

/** State of a fetch: c the fetched value, f where it is kept once the task succeeds, e_2 whether to keep it after a failure too. */
class FetchState {
    @JvmField
    var c: Any? = null

    @JvmField
    var e_2: Boolean = false

    @JvmField
    val f: Holder = Holder()

    class Holder {
        @JvmField
        var e: Any? = null
    }
}
