/*
 * Serializes SignatureVerification as two SignatureState values, for the device and user identity
 * signatures, then a string-keyed map of other devices' signature states, then a trusted flag, in
 * that fixed order.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer
import uniffi.matrix_sdk_crypto.FfiConverterTypeSignatureState
import uniffi.matrix_sdk_crypto.SignatureState

public object FfiConverterTypeSignatureVerification : FfiConverterRustBuffer<SignatureVerification> {
    override fun read(buf: ByteBuffer): SignatureVerification {
        // Both leading reads use the same converter, so only their position tells deviceSignature
        // from userIdentitySignature; reordering write without read would swap them unnoticed.
        return SignatureVerification(
            FfiConverterTypeSignatureState.read(buf),
            FfiConverterTypeSignatureState.read(buf),
            FfiConverterMapStringTypeSignatureState.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The size sums the four field sizes, and the map's share depends on how many entries it
     * holds.
     */
    override fun allocationSize(value: SignatureVerification) = (
            FfiConverterTypeSignatureState.allocationSize(value.`deviceSignature`) +
            FfiConverterTypeSignatureState.allocationSize(value.`userIdentitySignature`) +
            FfiConverterMapStringTypeSignatureState.allocationSize(value.`otherDevicesSignatures`) +
            FfiConverterBoolean.allocationSize(value.`trusted`)
    )

    override fun write(value: SignatureVerification, buf: ByteBuffer) {
        FfiConverterTypeSignatureState.write(value.`deviceSignature`, buf)
        FfiConverterTypeSignatureState.write(value.`userIdentitySignature`, buf)
        FfiConverterMapStringTypeSignatureState.write(value.`otherDevicesSignatures`, buf)
        FfiConverterBoolean.write(value.`trusted`, buf)
    }
}
