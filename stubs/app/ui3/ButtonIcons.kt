// Stand-in for material-icons' Icons.Filled.ContentCopy getter under the name ButtonContent2
// imports (an inlined getter): hands on to the library's own vector.
package app.ui3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.ui.graphics.vector.ImageVector

val copyIcon: ImageVector get() = Icons.Filled.ContentCopy
