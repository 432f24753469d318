package res

/** Resource strings under the name the chat screen uses. */
typealias ResUtils = app.events.DimenUtils
