package com.lib.im.viewmodel

import androidx.lifecycle.ViewModel

/** The view model of the status header layout (StatusBinding); it binds nothing of its own. */
class StatusViewModel : ViewModel()
