// Stand-in for material-icons' Icons.Filled.Info and Icons.Filled.Share getters under the names
// ButtonContent2 imports (inlined getters): hand on to the library's own vectors.
package app.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector

val infoIcon: ImageVector get() = Icons.Filled.Info

val shareIcon: ImageVector get() = Icons.Filled.Share
