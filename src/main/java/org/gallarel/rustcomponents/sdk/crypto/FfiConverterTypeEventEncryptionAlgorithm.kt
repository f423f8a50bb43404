/*
 * Encodes an EventEncryptionAlgorithm as a 4-byte tag equal to its ordinal plus one.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeEventEncryptionAlgorithm : FfiConverterRustBuffer<EventEncryptionAlgorithm> {
    override fun read(buf: ByteBuffer) = try {
        // Tag 1 selects values()[0]. Tag 0 indexes -1 and is rethrown as a RuntimeException.
        EventEncryptionAlgorithm.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: EventEncryptionAlgorithm) = 4UL

    override fun write(value: EventEncryptionAlgorithm, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
