package logging

/** The app's logger under the name the chat and billing code uses. */
typealias AppLogger = AppConfig
