package accessibility

/** An accessibility view command. */
typealias ViewCommand = androidx.core.view.accessibility.AccessibilityViewCommand
