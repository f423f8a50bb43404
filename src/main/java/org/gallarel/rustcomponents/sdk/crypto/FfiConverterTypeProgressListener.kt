package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * A Kotlin ProgressListener goes to Rust as a handle into handleMap; Rust calls back through the vtable.
 */
public object FfiConverterTypeProgressListener : FfiConverter<ProgressListener, Long> {
    internal val handleMap = UniffiHandleMap<ProgressListener>()

    override fun lower(value: ProgressListener): Long = handleMap.insert(value)

    override fun lift(value: Long): ProgressListener = handleMap.get(value)

    override fun read(buf: ByteBuffer): ProgressListener = lift(buf.getLong())

    override fun allocationSize(value: ProgressListener) = 8UL

    override fun write(value: ProgressListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
