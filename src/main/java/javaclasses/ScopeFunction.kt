package javaclasses

/** A function of a member scope picked by kind; none is run here. */
class ScopeFunction(@JvmField val scope: Any?, @JvmField val kind: Int)
