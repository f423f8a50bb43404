package common

/** Loads a class by its binary name, or gives null when the loader has none. */
object ClassLoaderUtil {
    @JvmStatic
    fun tryLoadClass(name: String, loader: ClassLoader): Class<*>? =
        try {
            Class.forName(name, false, loader)
        } catch (e: ClassNotFoundException) {
            null
        }
}
