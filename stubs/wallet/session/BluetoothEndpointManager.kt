// Stands in for the audio switch's Bluetooth device manager (one per process, InstanceHolder) under
// the re-homed name the player and ActionDispatcher's bonded-device lookup use: the context whose
// Bluetooth service is asked (the kind number is R8's). MultiAdapter's shouldSwitchToSpeaker names
// the same object app.audio.routing.BluetoothChecker (alias).
package wallet.session

import android.content.Context

open class BluetoothEndpointManager(@JvmField val context: Context, @Suppress("UNUSED_PARAMETER") kind: Int)
