package org.gallarel.rustcomponents.sdk.crypto

/**
 * Told of each change of a SAS verification.
 */
public interface SasListener {
    fun `onChange`(`state`: SasState)

    companion object
}
