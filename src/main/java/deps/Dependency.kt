package deps

/** A component that another component depends on. */
class Dependency
