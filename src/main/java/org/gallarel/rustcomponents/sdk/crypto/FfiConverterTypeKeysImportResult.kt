/*
 * Encodes KeysImportResult as two Long counters, imported then total, followed by a nested map
 * from string to a map from string to a string list.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeKeysImportResult : FfiConverterRustBuffer<KeysImportResult> {
    override fun read(buf: ByteBuffer): KeysImportResult {
        // imported and total share a converter, so their order here and in write is the only thing
        // that keeps them apart.
        return KeysImportResult(
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterMapStringMapStringSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: KeysImportResult) = (
            FfiConverterLong.allocationSize(value.`imported`) +
            FfiConverterLong.allocationSize(value.`total`) +
            FfiConverterMapStringMapStringSequenceString.allocationSize(value.`keys`)
    )

    override fun write(value: KeysImportResult, buf: ByteBuffer) {
        FfiConverterLong.write(value.`imported`, buf)
        FfiConverterLong.write(value.`total`, buf)
        FfiConverterMapStringMapStringSequenceString.write(value.`keys`, buf)
    }
}
