// Stand-ins for material-icons' getters under the R8-merged holders app.ui's item lambdas call
// (Share, QrCode, AccountCircle for "use an existing chat account"): hand on to the library's own
// vectors.
package app.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector

object BluetoothPermissions {
    @JvmStatic
    fun share(): ImageVector = Icons.Filled.Share
}

object CallStatusInfo {
    @JvmStatic
    fun qr(): ImageVector = Icons.Filled.QrCode
}

object ErrorLifter {
    @JvmStatic
    fun chatAccount(): ImageVector = Icons.Filled.AccountCircle
}
