package core

/** The no-result value under the name the routing callbacks use. */
typealias Done = unit.UnitValue
