package qualifiers

/** Nullability overrides by type-argument index. */
class Lookup(@JvmField val byIndex: Map<Int, Nullability>?)
