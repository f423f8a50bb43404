/*
 * Encodes CancelInfo as two strings followed by a boolean, in the order reason, cancelCode,
 * cancelledByUs. read relies on that same sequence.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeCancelInfo : FfiConverterRustBuffer<CancelInfo> {
    override fun read(buf: ByteBuffer): CancelInfo {
        // The two string reads are positional. Swapping them would silently exchange reason and
        // cancelCode, since both have the same type.
        return CancelInfo(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: CancelInfo) = (
            FfiConverterString.allocationSize(value.`reason`)
            + FfiConverterString.allocationSize(value.`cancelCode`)
            + FfiConverterBoolean.allocationSize(value.`cancelledByUs`)
    )

    override fun write(value: CancelInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.`reason`, buf)
        FfiConverterString.write(value.`cancelCode`, buf)
        FfiConverterBoolean.write(value.`cancelledByUs`, buf)
    }
}
