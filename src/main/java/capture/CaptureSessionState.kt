package capture

/** The capture session that opens through SessionOpenCallback, under the name its failure listener uses. */
typealias CaptureSessionState = impl.CaptureSessionBase
