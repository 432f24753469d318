package net

/** Holds a network call. */
class CallHolder(@JvmField val call: Any?)
