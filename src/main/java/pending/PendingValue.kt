package pending

/** A value that is set later. */
class PendingValue
