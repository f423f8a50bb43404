package app.lab

/**
 * createdAt and lastSeen may be null, so callers handle absent timestamps.
 */
data class LabDevice(val id: String, val name: String, val signed: Boolean, val current: Boolean, val createdAt: Long?, val lastSeen: Long?) {
    /** The device id and "this device" under the names the device revoke reads. */
    val deviceId: String get() = id
    val isCurrent: Boolean get() = current
}

/** LabState names its device list entries by this name. */
typealias CryptoDeviceView = LabDevice
