/*
 * Encodes a KeyRequestPair as an optional cancellation Request followed by the key request itself.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeKeyRequestPair : FfiConverterRustBuffer<KeyRequestPair> {
    override fun read(buf: ByteBuffer): KeyRequestPair {
        // cancellation may be null and is read first. keyRequest uses the non-optional converter,
        // so it is always present.
        return KeyRequestPair(
            FfiConverterOptionalTypeRequest.read(buf),
            FfiConverterTypeRequest.read(buf),
        )
    }

    override fun allocationSize(value: KeyRequestPair) = (
            FfiConverterOptionalTypeRequest.allocationSize(value.`cancellation`) +
            FfiConverterTypeRequest.allocationSize(value.`keyRequest`)
    )

    override fun write(value: KeyRequestPair, buf: ByteBuffer) {
        FfiConverterOptionalTypeRequest.write(value.`cancellation`, buf)
        FfiConverterTypeRequest.write(value.`keyRequest`, buf)
    }
}
