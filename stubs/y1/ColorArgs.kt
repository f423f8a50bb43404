// Not a library class: the packed value of a Compose Color handed to a stand-in's Color overload
// (Java can't read the value class's own getter), for the lowered callers that pass ThemeColors'
// Color members where the stand-in takes the packed colour.
package y1

import androidx.compose.ui.graphics.Color

object ColorArgs {
    @JvmStatic
    fun packed(color: Any): Long = (color as Color).value.toLong()
}
