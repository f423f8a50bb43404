/*
 * Lists the stages of a QR code verification; only Cancelled carries data, its CancelInfo.
 */
package org.gallarel.rustcomponents.sdk.crypto

sealed class QrCodeState {
    object Started : QrCodeState()

    object Scanned : QrCodeState()

    object Confirmed : QrCodeState()

    object Reciprocated : QrCodeState()

    object Done : QrCodeState()

    data class Cancelled(
        val `cancelInfo`: CancelInfo,
    ) : QrCodeState()

    companion object
}
