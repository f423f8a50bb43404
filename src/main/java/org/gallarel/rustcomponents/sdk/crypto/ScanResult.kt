/*
 * Pairs the scanned QrCode with the message that must be sent.
 */
package org.gallarel.rustcomponents.sdk.crypto

data class ScanResult (
    var `qr`: QrCode,
    var `request`: OutgoingVerificationRequest,
) {
    companion object
}
