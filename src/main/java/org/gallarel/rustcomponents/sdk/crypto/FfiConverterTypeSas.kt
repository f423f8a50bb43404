/*
 * Passes Sas objects across the boundary as a Long handle: lower clones the object's handle, and
 * lift wraps a received handle in a new Sas.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeSas : FfiConverter<Sas, Long> {
    override fun lower(value: Sas): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): Sas = Sas(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): Sas = lift(buf.getLong())

    /**
     * This is always 8 bytes, the size of the Long handle that write puts into the buffer.
     */
    override fun allocationSize(value: Sas) = 8UL

    override fun write(value: Sas, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
