package session

/** Source object that e0_2 kind 10 holds. */
interface SessionSource
