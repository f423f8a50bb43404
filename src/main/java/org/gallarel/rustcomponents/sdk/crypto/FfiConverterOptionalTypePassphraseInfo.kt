/*
 * Encodes an optional PassphraseInfo as a one-byte tag, 0 for null and 1 for present, followed
 * when present by the FfiConverterTypePassphraseInfo encoding; read treats any nonzero tag as
 * present.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterOptionalTypePassphraseInfo : FfiConverterRustBuffer<PassphraseInfo?> {
    override fun read(buf: ByteBuffer): PassphraseInfo? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePassphraseInfo.read(buf)
    }

    override fun allocationSize(value: PassphraseInfo?): ULong {
        if (value == null) {
            // Null costs only the tag byte.
            return 1UL
        } else {
            return 1UL + FfiConverterTypePassphraseInfo.allocationSize(value)
        }
    }

    override fun write(value: PassphraseInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePassphraseInfo.write(value, buf)
        }
    }
}
