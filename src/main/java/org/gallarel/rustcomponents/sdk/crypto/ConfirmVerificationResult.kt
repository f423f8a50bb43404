/*
 * Pairs the outgoing verification requests with an optional signature upload, null when there is
 * none.
 */
package org.gallarel.rustcomponents.sdk.crypto

data class ConfirmVerificationResult (
    var `requests`: List<OutgoingVerificationRequest>,
    var `signatureRequest`: SignatureUploadRequest?,
) {
    companion object
}
