package org.gallarel.rustcomponents.sdk.crypto

/**
 * The settings a room key is shared with.
 */
data class EncryptionSettings (
    var `algorithm`: EventEncryptionAlgorithm,
    var `rotationPeriod`: kotlin.ULong,
    var `rotationPeriodMsgs`: kotlin.ULong,
    var `historyVisibility`: HistoryVisibility,
    var `onlyAllowTrustedDevices`: kotlin.Boolean,
    var `errorOnVerifiedUserProblem`: kotlin.Boolean,
) {
    companion object
}
