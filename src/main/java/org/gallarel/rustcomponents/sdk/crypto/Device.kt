/*
 * Describes one device of a user: its ids, key map, algorithm list and optional display name, plus
 * flags for blocked, locally trusted and cross-signing trusted.
 */
package org.gallarel.rustcomponents.sdk.crypto

/**
 * An E2EE capable Matrix device.
 */
data class Device (
    var `userId`: kotlin.String,
    var `deviceId`: kotlin.String,
    var `keys`: Map<kotlin.String, kotlin.String>,
    var `algorithms`: List<kotlin.String>,
    var `displayName`: kotlin.String?,
    var `isBlocked`: kotlin.Boolean,
    var `locallyTrusted`: kotlin.Boolean,
    var `crossSigningTrusted`: kotlin.Boolean,
) {
    companion object
}
