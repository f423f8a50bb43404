// Stands in for the audio switch's Bluetooth device check under the re-homed name MultiAdapter reads:
// the context whose Bluetooth service it asks.
package app.audio.routing

import android.content.Context

open class BluetoothChecker(@JvmField val context: Context)
