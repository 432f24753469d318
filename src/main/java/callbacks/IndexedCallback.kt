package callbacks

/** The request failure handlers are ActionHandler's kinds (10 to 12: ignore the error). */
typealias IndexedCallback = app.routing.ActionHandler
