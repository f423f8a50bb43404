package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * A Kotlin SasListener goes to Rust as a handle into handleMap; Rust calls back through the vtable.
 */
public object FfiConverterTypeSasListener : FfiConverter<SasListener, Long> {
    internal val handleMap = UniffiHandleMap<SasListener>()

    override fun lower(value: SasListener): Long = handleMap.insert(value)

    override fun lift(value: Long): SasListener = handleMap.get(value)

    override fun read(buf: ByteBuffer): SasListener = lift(buf.getLong())

    override fun allocationSize(value: SasListener) = 8UL

    override fun write(value: SasListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
