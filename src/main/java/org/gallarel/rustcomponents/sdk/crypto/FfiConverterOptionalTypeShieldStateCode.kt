/*
 * Encodes an optional ShieldStateCode as a one-byte tag, 0 for null and 1 for present, followed
 * when present by the encoding from the imported FfiConverterTypeShieldStateCode; read treats any
 * nonzero tag as present.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer
import uniffi.matrix_sdk_common.FfiConverterTypeShieldStateCode
import uniffi.matrix_sdk_common.ShieldStateCode

public object FfiConverterOptionalTypeShieldStateCode : FfiConverterRustBuffer<ShieldStateCode?> {
    override fun read(buf: ByteBuffer): ShieldStateCode? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeShieldStateCode.read(buf)
    }

    override fun allocationSize(value: ShieldStateCode?): ULong {
        if (value == null) {
            // A null value takes only the tag byte, with no payload after it.
            return 1UL
        } else {
            return 1UL + FfiConverterTypeShieldStateCode.allocationSize(value)
        }
    }

    override fun write(value: ShieldStateCode?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeShieldStateCode.write(value, buf)
        }
    }
}
