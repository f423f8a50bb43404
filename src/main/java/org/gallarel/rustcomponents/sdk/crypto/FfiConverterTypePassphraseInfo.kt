/*
 * Encodes PassphraseInfo as the salt string followed by the iteration count as an Int.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypePassphraseInfo : FfiConverterRustBuffer<PassphraseInfo> {
    override fun read(buf: ByteBuffer): PassphraseInfo {
        return PassphraseInfo(
            FfiConverterString.read(buf),
            FfiConverterInt.read(buf),
        )
    }

    override fun allocationSize(value: PassphraseInfo) = (
            FfiConverterString.allocationSize(value.`privateKeySalt`) +
            FfiConverterInt.allocationSize(value.`privateKeyIterations`)
    )

    override fun write(value: PassphraseInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.`privateKeySalt`, buf)
        // The iteration count goes after the salt because read takes the string first.
        FfiConverterInt.write(value.`privateKeyIterations`, buf)
    }
}
