// Stand-in for material-icons' Icons.Filled.ContentCopy getter under the name app.ui's item lambdas
// call (an R8-merged icon cache): hands on to the library's own vector.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.ui.graphics.vector.ImageVector

object CopyIcons {
    @JvmStatic
    fun copy(): ImageVector = Icons.Filled.ContentCopy
}
