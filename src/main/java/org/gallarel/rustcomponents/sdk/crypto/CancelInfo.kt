/*
 * Holds a cancellation's reason text, its cancel code and whether this side cancelled.
 */
package org.gallarel.rustcomponents.sdk.crypto

data class CancelInfo (
    var `reason`: kotlin.String,
    var `cancelCode`: kotlin.String,
    var `cancelledByUs`: kotlin.Boolean,
) {
    companion object
}
