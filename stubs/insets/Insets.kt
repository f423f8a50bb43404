// Stand in for androidx.core's WindowInsetsCompat (its private impl read) and
// OnApplyWindowInsetsListener under the names HttpTransportBackend's insets listener uses: the
// snapshot's impl gives the insets of a type mask, visible or ignoring visibility.
package insets

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

class InsetsSnapshot(@JvmField val compat: WindowInsetsCompat) {
    @JvmField
    val impl = Impl(compat)

    class Impl(private val compat: WindowInsetsCompat) {
        fun getInsets(typeMask: Int): Insets = compat.getInsets(typeMask)

        fun getInsetsIgnoringVisibility(typeMask: Int): Insets = compat.getInsetsIgnoringVisibility(typeMask)
    }
}

interface WindowInsetsListener {
    fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot
}
