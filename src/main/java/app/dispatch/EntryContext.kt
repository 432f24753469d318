package app.dispatch

/** The context an entry handler works in. */
class EntryContext
