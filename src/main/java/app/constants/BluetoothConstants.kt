package app.constants

/** Constants of the Bluetooth audio route lookup. */
object BluetoothConstants {
    /** Log tag of the bonded-device lookup. */
    const val TAG = "BluetoothHeadsetManager"
}
