// Stand-in for material-icons' getters (Icons.Filled.*, inlined by R8) under the names the
// settings screen imports from this package: each hands on to the library's own vector.
package glyphs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Key
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PersonRemove
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.Security
import androidx.compose.ui.graphics.vector.ImageVector

val DayModeIcon: ImageVector get() = Icons.Filled.LightMode
val DeleteAccountIcon: ImageVector get() = Icons.Filled.PersonRemove
val MasterKeyIcon: ImageVector get() = Icons.Filled.Key
val PinIcon: ImageVector get() = Icons.Filled.Lock
val SecurityNotesIcon: ImageVector get() = Icons.Filled.Security
val WebsiteIcon: ImageVector get() = Icons.Filled.Public
