// androidx.core's ContentInfoCompat (its constructor is private in the library) under the re-homed
// name the app's files use: it holds the platform-specific compat (app.wrapper.PrivateHolder).
package app.viewcompat

class CompositionHolder(@JvmField val compat: Any?)
