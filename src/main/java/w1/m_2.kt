package w1

import Z0.H_2

/** A text track output wrapped together with the subtitle parser factory it transcodes with. */
class m_2(@JvmField val output: H_2, @JvmField val parserFactory: i_2) : H_2
