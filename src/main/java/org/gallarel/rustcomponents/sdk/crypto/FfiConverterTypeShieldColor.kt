/*
 * Maps ShieldColor to a 4-byte one-based ordinal and back; for example, the first entry is written
 * as 1, and reading 1 returns it.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeShieldColor : FfiConverterRustBuffer<ShieldColor> {
    override fun read(buf: ByteBuffer) = try {
        ShieldColor.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ShieldColor) = 4UL

    override fun write(value: ShieldColor, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
