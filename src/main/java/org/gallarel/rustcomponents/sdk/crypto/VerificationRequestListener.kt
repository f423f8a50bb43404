package org.gallarel.rustcomponents.sdk.crypto

/**
 * Told of each change of a verification request.
 */
public interface VerificationRequestListener {
    fun `onChange`(`state`: VerificationRequestState)

    companion object
}
