package org.gallarel.rustcomponents.sdk.crypto

/**
 * A verification flow: emoji (SAS) or QR code.
 */
sealed class Verification {
    data class SasV1(
        val `sas`: Sas,
    ) : Verification() {
        companion object
    }

    data class QrCodeV1(
        val `qrcode`: QrCode,
    ) : Verification() {
        companion object
    }

    companion object
}
