/*
 * Passes VerificationRequest objects as Long handles: lower clones the object's handle, lift wraps
 * a received handle in a new VerificationRequest, and read and write move that handle as 8 bytes.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeVerificationRequest : FfiConverter<VerificationRequest, Long> {
    override fun lower(value: VerificationRequest): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): VerificationRequest = VerificationRequest(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): VerificationRequest = lift(buf.getLong())

    override fun allocationSize(value: VerificationRequest) = 8UL

    override fun write(value: VerificationRequest, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
