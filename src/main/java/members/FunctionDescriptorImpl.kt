package members

import naming.Name

/** A function descriptor with its name. */
class FunctionDescriptorImpl(@JvmField val name: Name)
