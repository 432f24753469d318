package kotlin.reflect.jvm.internal.impl.protobuf

/** A rope byte string: c and d are its halves, b its length; h lists the least length of a rope of each depth. */
class F_2(@JvmField val c: d_2, @JvmField val d: d_2) : d_2() {
    @JvmField
    val b: Int = c.size() + d.size()

    override fun h(): Boolean = false

    override fun size(): Int = b

    companion object {
        @JvmField
        val h: IntArray = run {
            // Fibonacci lengths, ending with Int.MAX_VALUE.
            val lengths = ArrayList<Int>()
            var first = 1
            var second = 1
            while (second > 0) {
                lengths.add(first)
                val next = first + second
                first = second
                second = next
            }
            lengths.add(Int.MAX_VALUE)
            lengths.toIntArray()
        }
    }
}
