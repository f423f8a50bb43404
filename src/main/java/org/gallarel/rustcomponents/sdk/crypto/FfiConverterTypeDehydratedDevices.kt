/*
 * Converts DehydratedDevices objects to and from a Long handle. The handle is passed directly, or
 * stored as 8 bytes in a ByteBuffer.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeDehydratedDevices : FfiConverter<DehydratedDevices, Long> {
    override fun lower(value: DehydratedDevices): Long = value.uniffiCloneHandle()

    /**
     * Wraps the raw handle in a new DehydratedDevices built through the UniffiWithHandle
     * constructor.
     */
    override fun lift(value: Long): DehydratedDevices = DehydratedDevices(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): DehydratedDevices = lift(buf.getLong())

    override fun allocationSize(value: DehydratedDevices) = 8UL

    override fun write(value: DehydratedDevices, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
