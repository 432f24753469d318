package log

/** The app's logger under the name the live view model uses. */
typealias Logger = logging.AppConfig
