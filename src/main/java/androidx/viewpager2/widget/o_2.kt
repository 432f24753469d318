package androidx.viewpager2.widget

/** Accessibility provider of a view pager: d is the pager it moves. */
class o_2(@JvmField val d: ViewPager2)
