package fallback

/** The instance made when no primary one is asked for. */
class FallbackInstance
