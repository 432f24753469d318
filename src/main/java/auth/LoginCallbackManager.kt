package auth

/** Routes activity results to the login callbacks registered for them. */
interface LoginCallbackManager
