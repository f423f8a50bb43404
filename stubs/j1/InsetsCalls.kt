// Calls into foundation-layout's window insets for the alias j1.z_2 (ExcludeInsets is built through
// the library's exclude).
package j1

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude

object InsetsCalls {
    @JvmStatic
    fun exclude(included: WindowInsets, excluded: WindowInsets): WindowInsets = included.exclude(excluded)
}
