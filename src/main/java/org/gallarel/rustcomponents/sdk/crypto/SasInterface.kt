/*
 * Drives one SAS verification flow: accept, confirm or cancel it, read the short authentication
 * string as decimals or emoji indices, and follow SasState changes through a SasListener.
 */
package org.gallarel.rustcomponents.sdk.crypto

public interface SasInterface {
    fun `accept`(): OutgoingVerificationRequest?

    fun `cancel`(`cancelCode`: kotlin.String): OutgoingVerificationRequest?

    fun `confirm`(): ConfirmVerificationResult?

    fun `flowId`(): kotlin.String

    fun `getDecimals`(): List<kotlin.Int>?

    fun `getEmojiIndices`(): List<kotlin.Int>?

    fun `isDone`(): kotlin.Boolean

    fun `otherDeviceId`(): kotlin.String

    fun `otherUserId`(): kotlin.String

    fun `roomId`(): kotlin.String?

    fun `setChangesListener`(`listener`: SasListener)

    fun `state`(): SasState

    fun `weStarted`(): kotlin.Boolean

    companion object
}
