package javaclasses

import descriptors.ClassDescriptor
import results.LookupResult

/** A lookup that found its class descriptor. */
class Found(@JvmField val descriptor: ClassDescriptor) : LookupResult()
