package com.masti.meet

/** The splash's view model under the name that ResultCallback (kind 5: the config) gives it. */
typealias MeetViewModel = AppViewModel
