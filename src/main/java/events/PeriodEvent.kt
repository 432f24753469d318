package events

/** An event of one media period of a window. */
class PeriodEvent(@JvmField val windowIndex: Int, @JvmField val periodId: Any?)
