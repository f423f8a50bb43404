// androidx.core's WindowInsetsCompat (served) under the re-homed name the app's files use: it hands
// on to the library's insets (impl: whether they are consumed).
package insets

import androidx.core.view.WindowInsetsCompat

class WindowInsets(@JvmField val compat: WindowInsetsCompat) {
    @JvmField val impl = Impl()

    fun systemWindowInsetTop(): Int = compat.getInsets(WindowInsetsCompat.Type.systemBars()).top

    inner class Impl {
        fun isConsumed(): Boolean = compat.isConsumed
    }

    override fun equals(other: Any?): Boolean = other is WindowInsets && other.compat == compat

    override fun hashCode(): Int = compat.hashCode()
}
