/*
 * Declares the operations on a verification request: query its parties, state and methods, move it
 * on by accepting, cancelling or starting SAS or QR, and subscribe to changes.
 */
package org.gallarel.rustcomponents.sdk.crypto

public interface VerificationRequestInterface {
    /**
     * Takes the names of the offered methods; the result may be null.
     */
    fun `accept`(`methods`: List<kotlin.String>): OutgoingVerificationRequest?

    fun `cancel`(): OutgoingVerificationRequest?

    fun `cancelInfo`(): CancelInfo?

    fun `flowId`(): kotlin.String

    fun `isCancelled`(): kotlin.Boolean

    fun `isDone`(): kotlin.Boolean

    fun `isPassive`(): kotlin.Boolean

    fun `isReady`(): kotlin.Boolean

    /**
     * Nullable, as is roomId.
     */
    fun `otherDeviceId`(): kotlin.String?

    fun `otherUserId`(): kotlin.String

    fun `ourSupportedMethods`(): List<kotlin.String>?

    fun `roomId`(): kotlin.String?

    fun `scanQrCode`(`data`: kotlin.String): ScanResult?

    fun `setChangesListener`(`listener`: VerificationRequestListener)

    fun `startQrVerification`(): QrCode?

    fun `startSasVerification`(): StartSasResult?

    fun `state`(): VerificationRequestState

    fun `theirSupportedMethods`(): List<kotlin.String>?

    fun `weStarted`(): kotlin.Boolean

    /**
     * Empty companion, kept for extensions.
     */
    companion object
}
