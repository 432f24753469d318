package upload

/** Callback of a report upload; kind selects what it cleans up, none is used here. */
class UploadCallback(@JvmField val reports: List<*>, @JvmField val kind: Int)
