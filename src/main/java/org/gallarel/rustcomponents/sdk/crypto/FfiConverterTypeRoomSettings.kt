/*
 * Serializes RoomSettings as its encryption algorithm followed by a Boolean for
 * onlyAllowTrustedDevices, in the same order for read and write.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeRoomSettings : FfiConverterRustBuffer<RoomSettings> {
    override fun read(buf: ByteBuffer): RoomSettings {
        return RoomSettings(
            FfiConverterTypeEventEncryptionAlgorithm.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The size is the algorithm's encoded size plus the Boolean's, both taken from their own
     * converters so they stay consistent with write.
     */
    override fun allocationSize(value: RoomSettings) = (
            FfiConverterTypeEventEncryptionAlgorithm.allocationSize(value.`algorithm`) +
            FfiConverterBoolean.allocationSize(value.`onlyAllowTrustedDevices`)
    )

    override fun write(value: RoomSettings, buf: ByteBuffer) {
        FfiConverterTypeEventEncryptionAlgorithm.write(value.`algorithm`, buf)
        FfiConverterBoolean.write(value.`onlyAllowTrustedDevices`, buf)
    }
}
