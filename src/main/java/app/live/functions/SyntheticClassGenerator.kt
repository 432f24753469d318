package app.live.functions

import listutil.Lists
import naming.Name
import resolve.ResolveContext

/** Adds the synthetic nested classes of a class to builder. */
interface SyntheticClassGenerator {
    fun generateNestedClass(owner: Any?, name: Name, builder: Lists.Builder, context: ResolveContext)
}
