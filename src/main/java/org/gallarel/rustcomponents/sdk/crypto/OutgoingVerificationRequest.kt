package org.gallarel.rustcomponents.sdk.crypto

/**
 * A verification message to send: to a device, or as an event in a room.
 */
sealed class OutgoingVerificationRequest {
    data class ToDevice(
        val `requestId`: kotlin.String,
        val `eventType`: kotlin.String,
        val `body`: kotlin.String,
    ) : OutgoingVerificationRequest()

    data class InRoom(
        val `requestId`: kotlin.String,
        val `roomId`: kotlin.String,
        val `eventType`: kotlin.String,
        val `content`: kotlin.String,
    ) : OutgoingVerificationRequest()

    companion object
}
