/*
 * Four request states; only Cancelled carries data, its CancelInfo, and the other three are
 * singletons.
 */
package org.gallarel.rustcomponents.sdk.crypto

sealed class VerificationRequestState {
    object Requested : VerificationRequestState()

    object Ready : VerificationRequestState()

    object Done : VerificationRequestState()

    data class Cancelled(
        val `cancelInfo`: CancelInfo,
    ) : VerificationRequestState()

    companion object
}
