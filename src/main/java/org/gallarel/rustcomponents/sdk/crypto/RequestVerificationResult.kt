package org.gallarel.rustcomponents.sdk.crypto

/**
 * A new verification request and the message that sends it.
 */
data class RequestVerificationResult (
    var `verification`: VerificationRequest,
    var `request`: OutgoingVerificationRequest,
) {
    companion object
}
