package com.lib.common.viewmodel

/**
 * The main screen's view model under the name that the match page and the main screen's start
 * task (ActionInvoker kind 12) use: one instance per activity either way.
 */
typealias CommonViewModel = MainViewModel
