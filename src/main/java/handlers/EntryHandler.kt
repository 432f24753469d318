package handlers

import app.dispatch.EntryContext

/** Handles one entry of a map in a context. */
interface EntryHandler {
    fun handle(context: EntryContext?, entry: Map.Entry<*, *>?)
}
