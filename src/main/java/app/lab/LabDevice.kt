package app.lab

/**
 * createdAt and lastSeen may be null, so callers handle absent timestamps.
 */
data class LabDevice(val id: String, val name: String, val signed: Boolean, val current: Boolean, val createdAt: Long?, val lastSeen: Long?)

/** LabState names its device list entries by this name. */
typealias CryptoDeviceView = LabDevice
