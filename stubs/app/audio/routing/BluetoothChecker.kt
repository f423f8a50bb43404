// The audio switch's Bluetooth device manager under the name MultiAdapter's shouldSwitchToSpeaker
// reads (ActionDispatcher kind 22 takes the same object as wallet.session.BluetoothEndpointManager).
package app.audio.routing

typealias BluetoothChecker = wallet.session.BluetoothEndpointManager
