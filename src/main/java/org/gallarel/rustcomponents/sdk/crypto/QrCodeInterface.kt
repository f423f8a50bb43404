/*
 * Controls one QR code verification flow: read its ids and state, confirm or cancel it, and
 * register a QrCodeListener told of each QrCodeState change.
 */
package org.gallarel.rustcomponents.sdk.crypto

public interface QrCodeInterface {
    /**
     * Answers the OutgoingVerificationRequest to send, or null.
     */
    fun `cancel`(`cancelCode`: kotlin.String): OutgoingVerificationRequest?

    fun `cancelInfo`(): CancelInfo?

    fun `confirm`(): ConfirmVerificationResult?

    fun `flowId`(): kotlin.String

    fun `generateQrCode`(): kotlin.String?

    fun `hasBeenScanned`(): kotlin.Boolean

    fun `isCancelled`(): kotlin.Boolean

    fun `isDone`(): kotlin.Boolean

    fun `otherDeviceId`(): kotlin.String

    fun `otherUserId`(): kotlin.String

    fun `reciprocated`(): kotlin.Boolean

    fun `roomId`(): kotlin.String?

    fun `setChangesListener`(`listener`: QrCodeListener)

    fun `state`(): QrCodeState

    fun `weStarted`(): kotlin.Boolean

    companion object
}
