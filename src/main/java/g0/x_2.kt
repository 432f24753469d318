package g0

/** An accessibility view command under its shrunk name. */
typealias x_2 = androidx.core.view.accessibility.AccessibilityViewCommand
