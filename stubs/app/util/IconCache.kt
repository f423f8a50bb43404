// Stand-in for material-icons' Icons.Filled.Visibility getter under the name the recovery phrase's
// "tap to reveal" label calls (an eye): hands on to the library's own vector.
package app.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.ui.graphics.vector.ImageVector

object IconCache {
    @JvmStatic fun get(): ImageVector = Icons.Filled.Visibility
}
