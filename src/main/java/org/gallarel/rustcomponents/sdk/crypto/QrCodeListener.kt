package org.gallarel.rustcomponents.sdk.crypto

/**
 * Told of each change of a QR code verification.
 */
public interface QrCodeListener {
    fun `onChange`(`state`: QrCodeState)

    companion object
}
