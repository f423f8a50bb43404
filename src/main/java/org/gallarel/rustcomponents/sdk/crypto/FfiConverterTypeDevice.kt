/*
 * Encodes a Device as eight fields in a fixed order: user and device IDs, a string-to-string key
 * map, the algorithm list, an optional display name and three trust flags. Kotlin evaluates the
 * constructor arguments left to right, so read consumes the fields in that order. write and
 * allocationSize follow the same order.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeDevice : FfiConverterRustBuffer<Device> {
    override fun read(buf: ByteBuffer): Device {
        return Device(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterMapStringString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: Device) = (
            FfiConverterString.allocationSize(value.`userId`) +
            FfiConverterString.allocationSize(value.`deviceId`) +
            FfiConverterMapStringString.allocationSize(value.`keys`) +
            FfiConverterSequenceString.allocationSize(value.`algorithms`) +
            FfiConverterOptionalString.allocationSize(value.`displayName`) +
            FfiConverterBoolean.allocationSize(value.`isBlocked`) +
            FfiConverterBoolean.allocationSize(value.`locallyTrusted`) +
            FfiConverterBoolean.allocationSize(value.`crossSigningTrusted`)
    )

    override fun write(value: Device, buf: ByteBuffer) {
        FfiConverterString.write(value.`userId`, buf)
        FfiConverterString.write(value.`deviceId`, buf)
        FfiConverterMapStringString.write(value.`keys`, buf)
        FfiConverterSequenceString.write(value.`algorithms`, buf)
        FfiConverterOptionalString.write(value.`displayName`, buf)
        // The three booleans are told apart only by position: isBlocked, then locallyTrusted, then
        // crossSigningTrusted. read must see them in this order.
        FfiConverterBoolean.write(value.`isBlocked`, buf)
        FfiConverterBoolean.write(value.`locallyTrusted`, buf)
        FfiConverterBoolean.write(value.`crossSigningTrusted`, buf)
    }
}
