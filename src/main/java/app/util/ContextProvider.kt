package app.util

import android.content.Context
import app.core.AppContext

/** The application context for the callers that ask for it by getContext(). */
object ContextProvider {
    fun getContext(): Context = AppContext.context
}
