// Calls into Compose geometry for the alias u2.e_2 (Size's packed value).
package u2

import androidx.compose.ui.geometry.Size

object GeometryCalls {
    @JvmStatic
    fun sizeValue(size: Size): Long = size.packedValue
}
