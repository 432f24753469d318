package app.logging

/** The app's logger under the name the main screen's callbacks use. */
typealias LogUtils = logging.AppConfig
