// ML Kit's logging pieces (not served) under the re-homed names the app's files use: the scanner
// options (ShadowHolder), the options wrapper of a log event (WrapHolder) and the module type.
package app.ui3

open class ShadowHolder

class WrapHolder(@JvmField val holder: Any?)

object ThickType {
    const val TYPE_THIN = 1
    const val TYPE_THICK = 2
}
