package jobs

/** A pending tracker job call: a the job runner, b the job name holder, c the job action. */
class PendingJobCall {
    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null
}
