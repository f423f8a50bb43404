/*
 * Models a cross-signing identity as two variants: Own holds our three public keys and whether
 * they trust this device, while Other holds only the master and self-signing keys.
 */
package org.gallarel.rustcomponents.sdk.crypto

/**
 * The cross-signing identity of our own user or of another user.
 */
sealed class UserIdentity {
    data class Own(
        val `userId`: kotlin.String,
        val `trustsOurOwnDevice`: kotlin.Boolean,
        val `masterKey`: kotlin.String,
        val `userSigningKey`: kotlin.String,
        val `selfSigningKey`: kotlin.String,
        val `hasVerificationViolation`: kotlin.Boolean,
    ) : UserIdentity() {
        companion object
    }

    data class Other(
        val `userId`: kotlin.String,
        val `masterKey`: kotlin.String,
        val `selfSigningKey`: kotlin.String,
        val `hasVerificationViolation`: kotlin.Boolean,
    ) : UserIdentity() {
        companion object
    }

    /**
     * Empty companions give extension functions a place to attach.
     */
    companion object
}
