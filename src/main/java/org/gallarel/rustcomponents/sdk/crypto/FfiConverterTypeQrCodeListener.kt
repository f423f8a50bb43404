package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * A Kotlin QrCodeListener goes to Rust as a handle into handleMap; Rust calls back through the vtable.
 */
public object FfiConverterTypeQrCodeListener : FfiConverter<QrCodeListener, Long> {
    internal val handleMap = UniffiHandleMap<QrCodeListener>()

    override fun lower(value: QrCodeListener): Long = handleMap.insert(value)

    override fun lift(value: Long): QrCodeListener = handleMap.get(value)

    override fun read(buf: ByteBuffer): QrCodeListener = lift(buf.getLong())

    override fun allocationSize(value: QrCodeListener) = 8UL

    override fun write(value: QrCodeListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
