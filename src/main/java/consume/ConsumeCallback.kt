package consume

/**
 * The subscription connection's last callback (kind 18), handed on at each reconnect and run by
 * none: one of the empty callbacks which EmptyCallback holds.
 */
typealias ConsumeCallback = com.lib.common.widget.EmptyCallback
