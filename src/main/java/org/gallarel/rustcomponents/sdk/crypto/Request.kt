/*
 * Models each request the machine hands out as one of seven data classes keyed by requestId; that
 * id and the matching RequestType constant go back to markRequestAsSent with the server's
 * response.
 */
package org.gallarel.rustcomponents.sdk.crypto

/**
 * An outgoing request the machine wants sent to the homeserver; its response goes back through markRequestAsSent.
 */
sealed class Request {
    /**
     * A Request, unlike OutgoingVerificationRequest.ToDevice, so it is reported as TO_DEVICE
     * through markRequestAsSent.
     */
    data class ToDevice(
        val `requestId`: kotlin.String,
        val `eventType`: kotlin.String,
        val `body`: kotlin.String,
    ) : Request() {
        companion object
    }

    data class KeysUpload(
        val `requestId`: kotlin.String,
        val `body`: kotlin.String,
    ) : Request() {
        companion object
    }

    data class KeysQuery(
        val `requestId`: kotlin.String,
        val `users`: List<kotlin.String>,
    ) : Request() {
        companion object
    }

    data class KeysClaim(
        val `requestId`: kotlin.String,
        val `oneTimeKeys`: Map<kotlin.String, Map<kotlin.String, kotlin.String>>,
    ) : Request() {
        companion object
    }

    /**
     * rooms arrives as one serialized string rather than a structured map.
     */
    data class KeysBackup(
        val `requestId`: kotlin.String,
        val `version`: kotlin.String,
        val `rooms`: kotlin.String,
    ) : Request() {
        companion object
    }

    /**
     * Carries roomId and content in place of a body.
     */
    data class RoomMessage(
        val `requestId`: kotlin.String,
        val `roomId`: kotlin.String,
        val `eventType`: kotlin.String,
        val `content`: kotlin.String,
    ) : Request() {
        companion object
    }

    data class SignatureUpload(
        val `requestId`: kotlin.String,
        val `body`: kotlin.String,
    ) : Request() {
        companion object
    }

    companion object
}
