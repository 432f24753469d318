package structure

/** A declared Java class that a member scope lists. */
class JavaClassInfo
