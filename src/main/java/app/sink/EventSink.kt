package app.sink

/** Where buffered app events are sent. */
interface EventSink
