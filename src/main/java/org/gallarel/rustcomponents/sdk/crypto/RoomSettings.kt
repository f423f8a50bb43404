/*
 * Pairs a room's encryption algorithm with its only-trusted-devices flag; both fields are mutable.
 */
package org.gallarel.rustcomponents.sdk.crypto

/**
 * A room's encryption settings.
 */
data class RoomSettings (
    var `algorithm`: EventEncryptionAlgorithm,
    var `onlyAllowTrustedDevices`: kotlin.Boolean,
) {
    companion object
}
