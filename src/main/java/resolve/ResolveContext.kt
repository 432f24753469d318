package resolve

/** What a lazy Java resolution works with: components holds the resolution services. */
class ResolveContext(@JvmField val components: Any?)
