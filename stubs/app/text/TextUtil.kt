// Kotlin's string concatenation intrinsic (Intrinsics.stringPlus) under the re-homed name the app's
// files use.
package app.text

object TextUtil {
    @JvmStatic fun concat(a: String?, b: Any?): String = a + b
}
