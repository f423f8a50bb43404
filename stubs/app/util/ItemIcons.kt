// Stand-ins for material-icons' getters under the R8-merged holders app.ui's item lambdas call
// (QrCode, AccountCircle for "use an existing chat account"): hand on to the library's own
// vectors; SearchIcons.search (Search, the report dialog's field). BluetoothPermissions.share (Share) is in BluetoothPermissions.kt.
package app.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

object CallStatusInfo {
    @JvmStatic
    fun qr(): ImageVector = Icons.Filled.QrCode
}

object ErrorLifter {
    @JvmStatic
    fun chatAccount(): ImageVector = Icons.Filled.AccountCircle
}

object SearchIcons {
    @JvmStatic
    fun search(): ImageVector = Icons.Filled.Search
}
