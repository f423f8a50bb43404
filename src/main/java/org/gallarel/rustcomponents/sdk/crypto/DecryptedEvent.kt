/*
 * Carries a decrypted event's clear text together with the sender's Curve25519 key, an optional
 * claimed Ed25519 key, the forwarding chain and a shield state.
 */
package org.gallarel.rustcomponents.sdk.crypto

/**
 * An event that was successfully decrypted.
 */
data class DecryptedEvent (
    var `clearEvent`: kotlin.String,
    var `senderCurve25519Key`: kotlin.String,
    var `claimedEd25519Key`: kotlin.String?,
    var `forwardingCurve25519Chain`: List<kotlin.String>,
    var `shieldState`: ShieldState,
) {
    companion object
}
