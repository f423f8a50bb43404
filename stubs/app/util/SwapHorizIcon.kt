// Stand-in for material-icons' Icons.Filled.SwapHoriz getter under the name the history rows call
// (a swap): hands on to the library's own vector.
package app.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.ui.graphics.vector.ImageVector

fun getSwapHorizIcon(): ImageVector = Icons.Filled.SwapHoriz
