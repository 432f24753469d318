package camera

/** Capture-request options that a zoom control may add to. */
class CaptureRequestOptions
