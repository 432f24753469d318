package holder

/** The application context under the name the push code uses. */
typealias ContextHolder = app.core.AppContext
