package support

/** The output configuration a capture session is opened with. */
class SessionOutputConfig
