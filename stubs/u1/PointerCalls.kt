// A pointer change's position as its packed long, for the alias h3.s_2.
package u1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

object PointerCalls {
    @JvmStatic @JvmName("position")
    fun position(change: PointerInputChange): Offset = change.position
}
