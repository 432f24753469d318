package accessibility

/** Arguments of an accessibility view command. */
typealias CommandArguments = androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments
