package res

/** Resource strings under the name the gift dialog uses. */
typealias ResourceHelper = app.events.DimenUtils
