// Stand-in for material-icons' Icons.Filled.Notifications getter under the name SettingsScreenKt
// imports (an inlined getter): hands on to the library's own vector.
package vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.ui.graphics.vector.ImageVector

val NotificationsIcon: ImageVector get() = Icons.Filled.Notifications
