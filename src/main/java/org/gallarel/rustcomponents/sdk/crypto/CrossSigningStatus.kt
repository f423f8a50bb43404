package org.gallarel.rustcomponents.sdk.crypto

/**
 * Which private cross-signing keys are stored locally.
 */
data class CrossSigningStatus (
    var `hasMaster`: kotlin.Boolean,
    var `hasSelfSigning`: kotlin.Boolean,
    var `hasUserSigning`: kotlin.Boolean,
) {
    companion object
}
