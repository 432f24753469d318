package com.masti.meet

import android.app.Application

/** The app's process start: sets up what the screens read before the launcher shows. */
class MeetApplication : Application()
