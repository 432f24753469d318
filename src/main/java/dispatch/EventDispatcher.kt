package dispatch

/** Dispatcher of player events to the covers of a video view. */
class EventDispatcher
