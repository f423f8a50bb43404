/*
 * Encodes a HistoryVisibility as a 4-byte tag equal to its ordinal plus one.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeHistoryVisibility : FfiConverterRustBuffer<HistoryVisibility> {
    override fun read(buf: ByteBuffer) = try {
        HistoryVisibility.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: HistoryVisibility) = 4UL

    override fun write(value: HistoryVisibility, buf: ByteBuffer) {
        // Reordering the enum constants changes the tags written here.
        buf.putInt(value.ordinal + 1)
    }
}
