/*
 * Converts RequestType values to and from a 4-byte integer in a ByteBuffer, using the enum's
 * ordinal plus one, so the first entry is written as 1.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeRequestType : FfiConverterRustBuffer<RequestType> {
    override fun read(buf: ByteBuffer) = try {
        // A tag of 0, or one past the last entry, indexes out of range and is rethrown as a
        // RuntimeException.
        RequestType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RequestType) = 4UL

    override fun write(value: RequestType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
