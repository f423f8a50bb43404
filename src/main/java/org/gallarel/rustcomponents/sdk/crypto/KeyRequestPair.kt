package org.gallarel.rustcomponents.sdk.crypto

/**
 * A room key request and the cancellation of an earlier one.
 */
data class KeyRequestPair (
    var `cancellation`: Request?,
    var `keyRequest`: Request,
) {
    companion object
}
