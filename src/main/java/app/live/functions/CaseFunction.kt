package app.live.functions

/** A small function body picked by caseIndex, with its captured values; none is run here. */
class CaseFunction(@JvmField val caseIndex: Int, @JvmField val capturedB: Any?, @JvmField val capturedC: Any?)
