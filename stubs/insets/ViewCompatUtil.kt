// androidx.core's ViewCompat (served) under the re-homed name the app's files use: the view tag
// keys it reads.
package insets

object ViewCompatUtil {
    @JvmField val tags: IntArray = IntArray(0)
}
