package g0

/** Arguments of an accessibility view command under their shrunk name. */
typealias p_2 = androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments
