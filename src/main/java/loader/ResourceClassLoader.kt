package loader

/** loadClass(loader, name) loads a class by name, or gives null when there is none. */
object ResourceClassLoader {
    @JvmStatic
    fun loadClass(loader: ClassLoader, name: String): Class<*>? =
        try {
            Class.forName(name, false, loader)
        } catch (e: ClassNotFoundException) {
            null
        }
}
