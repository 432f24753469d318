package com.lib.common.widget

/**
 * The empty callbacks of the widgets' dialogs and calls: 14 after a hang-up, 16 for a cancelled
 * confirm dialog. The caller does what follows itself, so both do nothing.
 */
class EmptyCallback(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
