package org.gallarel.rustcomponents.sdk.crypto

/**
 * The kind of a sent request, for markRequestAsSent.
 */
enum class RequestType {
    KEYS_QUERY,
    KEYS_CLAIM,
    KEYS_UPLOAD,
    TO_DEVICE,
    SIGNATURE_UPLOAD,
    KEYS_BACKUP,
    ROOM_MESSAGE;

    companion object
}
