package callback

/** The request failure handlers are ActionHandler's kinds (28: ignore the error). */
typealias SharedCallback = app.routing.ActionHandler
