package org.gallarel.rustcomponents.sdk.crypto

/**
 * The requests that bootstrap cross-signing, to be sent in this order.
 */
data class BootstrapCrossSigningResult (
    var `uploadKeysRequest`: Request?,
    var `uploadSigningKeysRequest`: UploadSigningKeysRequest,
    var `uploadSignatureRequest`: SignatureUploadRequest,
) {
    companion object
}
