// LiveKit's audio switch permission check under the re-homed name ActionDispatcher calls: bonded
// Bluetooth devices may be read with BLUETOOTH_CONNECT (API 31+), before that with BLUETOOTH.
package app.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

object BluetoothPermissions {
    @JvmStatic
    fun hasConnectPermission(context: Context): Boolean {
        val permission = if (Build.VERSION.SDK_INT >= 31) Manifest.permission.BLUETOOTH_CONNECT else Manifest.permission.BLUETOOTH
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }
}
