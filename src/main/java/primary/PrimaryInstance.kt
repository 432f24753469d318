package primary

/** The instance made for the primary kind. */
class PrimaryInstance
