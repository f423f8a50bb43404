package app.lab

/**
 * createdAt and lastSeen may be null, so callers handle absent timestamps.
 */
data class LabDevice(val id: String, val name: String, val signed: Boolean, val current: Boolean, val createdAt: Long?, val lastSeen: Long?)
