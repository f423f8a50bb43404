// Stand-in for material-icons' getters (Icons.Filled.*, inlined by R8) under the names the
// settings screen imports: each hands on to the library's own vector.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Backup
import androidx.compose.material.icons.filled.BugReport
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.RestartAlt
import androidx.compose.material.icons.filled.VerifiedUser
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each getter reads the matching material-icons vector on every access, so the settings screen
 * gets the library's own ImageVector under these names.
 */
val AuthIcon: ImageVector get() = Icons.Filled.VerifiedUser
val BackupIcon: ImageVector get() = Icons.Filled.Backup
val ChevronRightIcon: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowRight
val DiagnosticsIcon: ImageVector get() = Icons.Filled.BugReport
val EmergencyIcon: ImageVector get() = Icons.Filled.Warning
val LanguageIcon: ImageVector get() = Icons.Filled.Language
val ProfileIcon: ImageVector get() = Icons.Filled.Person
val QuickUnlockIcon: ImageVector get() = Icons.Filled.Fingerprint
val ReadReceiptsIcon: ImageVector get() = Icons.Filled.DoneAll
val ResetIcon: ImageVector get() = Icons.Filled.RestartAlt
val TransferAlertIcon: ImageVector get() = Icons.Filled.NotificationsActive
