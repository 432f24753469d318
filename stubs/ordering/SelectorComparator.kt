// Stand-in for a library comparator chosen by kind: the crash-report code sorts the Facebook SDK's
// crash reports with kind 26.
package ordering

/** Comparator chosen by kind; every kind here keeps the given order. */
class SelectorComparator<T>(@JvmField val kind: Int) : Comparator<T> {
    override fun compare(first: T, second: T): Int = 0
}
