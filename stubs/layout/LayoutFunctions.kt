// PaddingValuesImpl(start, top, end, bottom) as a Kotlin file builds it (dp as floats): foundation's
// PaddingValues.
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

fun PaddingValuesImpl(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
