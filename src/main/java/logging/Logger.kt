package logging

/** The app's logger under the name the view models and tabs use. */
typealias Logger = AppConfig
