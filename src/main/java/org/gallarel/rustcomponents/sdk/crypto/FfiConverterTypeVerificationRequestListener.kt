package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * A Kotlin VerificationRequestListener goes to Rust as a handle into handleMap; Rust calls back through the vtable.
 */
public object FfiConverterTypeVerificationRequestListener : FfiConverter<VerificationRequestListener, Long> {
    internal val handleMap = UniffiHandleMap<VerificationRequestListener>()

    override fun lower(value: VerificationRequestListener): Long = handleMap.insert(value)

    override fun lift(value: Long): VerificationRequestListener = handleMap.get(value)

    override fun read(buf: ByteBuffer): VerificationRequestListener = lift(buf.getLong())

    override fun allocationSize(value: VerificationRequestListener) = 8UL

    override fun write(value: VerificationRequestListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
