/*
 * Encodes DeviceLists as two string lists, changed first and left second.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeDeviceLists : FfiConverterRustBuffer<DeviceLists> {
    override fun read(buf: ByteBuffer): DeviceLists {
        // Both reads use the same converter, so swapping them would exchange the changed and left
        // lists without raising any error.
        return DeviceLists(
            FfiConverterSequenceString.read(buf),
            FfiConverterSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: DeviceLists) = (
            FfiConverterSequenceString.allocationSize(value.`changed`) +
            FfiConverterSequenceString.allocationSize(value.`left`)
    )

    override fun write(value: DeviceLists, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.`changed`, buf)
        FfiConverterSequenceString.write(value.`left`, buf)
    }
}
