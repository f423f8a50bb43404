/*
 * Converts QrCode objects to and from a Long handle. The handle is passed directly, or stored as 8
 * bytes in a ByteBuffer.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeQrCode : FfiConverter<QrCode, Long> {
    override fun lower(value: QrCode): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): QrCode = QrCode(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): QrCode = lift(buf.getLong())

    override fun allocationSize(value: QrCode) = 8UL

    override fun write(value: QrCode, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
