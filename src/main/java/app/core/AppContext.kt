package app.core

import android.content.Context

/** The application context, set by MeetApplication when the process starts. */
object AppContext {
    lateinit var context: Context
}
