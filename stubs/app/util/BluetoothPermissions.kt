// Stands in for the audio switch's Bluetooth helpers under the re-homed name MultiAdapter's
// shouldSwitchToSpeaker calls: hasPermission (BLUETOOTH_CONNECT from Android 12, always before; also
// hasConnectPermission, LiveKit's check before ActionDispatcher reads bonded devices: BLUETOOTH_CONNECT from
// API 31, BLUETOOTH before) and
// hasNonWatchDevice (a Bluetooth endpoint whose bonded device, found by the given lookup, is missing
// or not a wrist watch). The same R8-merged holder gives the material Share icon to app.ui's item
// lambdas (share; shareIcon, the chat menu's share item).
package app.util

import android.Manifest
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector
import app.audio.AudioEndpoint

object BluetoothPermissions {
    @JvmStatic
    fun hasPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < 31 ||
            context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun hasConnectPermission(context: Context): Boolean {
        val permission = if (Build.VERSION.SDK_INT >= 31) Manifest.permission.BLUETOOTH_CONNECT else Manifest.permission.BLUETOOTH
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    @Suppress("MissingPermission")
    fun hasNonWatchDevice(context: Context, endpoints: List<*>, findDevice: (Any?) -> Any?): Boolean {
        if (!hasPermission(context)) return true
        return endpoints.any { endpoint ->
            endpoint is AudioEndpoint && endpoint.type == 2 &&
                (findDevice(endpoint) as BluetoothDevice?)?.bluetoothClass?.deviceClass !=
                BluetoothClass.Device.WEARABLE_WRIST_WATCH
        }
    }

    @JvmStatic
    fun share(): ImageVector = Icons.Filled.Share

    @JvmStatic
    fun shareIcon(): ImageVector = share()
}
