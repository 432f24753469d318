package H7

/** The refresh layout under its shrunk name. */
typealias f_2 = com.scwang.smart.refresh.layout.api.RefreshLayout
