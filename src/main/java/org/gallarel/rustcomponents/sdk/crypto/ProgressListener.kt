package org.gallarel.rustcomponents.sdk.crypto

/**
 * Told how far a long operation (a key import) has got.
 */
public interface ProgressListener {
    fun `onProgress`(`progress`: kotlin.Int, `total`: kotlin.Int)

    companion object
}
