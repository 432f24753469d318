package handlers

/**
 * The discount package's failure callback (kind 18): nothing is offered when the request fails.
 * One of the empty callbacks which EmptyCallback holds.
 */
typealias IndexedAction = com.lib.common.widget.EmptyCallback
